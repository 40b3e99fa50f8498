package com.raltetia.core.utilities
