package com.raltetia.core.model.layout
