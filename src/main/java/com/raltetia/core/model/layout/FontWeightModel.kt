package com.raltetia.core.model.layout

/** Font weights 100 to 900. */
enum class FontWeightModel {
    W100,
    W200,
    W300,
    W400,
    W500,
    W600,
    W700,
    W800,
    W900,
}
