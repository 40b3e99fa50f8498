package com.raltetia.core.uimodel
