package com.raltetia.core.designsystem;

public final class R {
}
