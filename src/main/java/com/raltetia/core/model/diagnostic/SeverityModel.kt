package com.raltetia.core.model.diagnostic

public enum class SeverityModel {
    INFO,
    WARNING,
    ERROR,
}
