package com.raltetia.core.common;

public final class R {
}
