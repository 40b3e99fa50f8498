package com.raltetia.core.model.placement

public data class CreativeIcon(
    val name: String,
)
