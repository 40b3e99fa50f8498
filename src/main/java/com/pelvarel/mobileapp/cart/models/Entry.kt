package com.pelvarel.mobileapp.cart.models

import java.io.Serializable

/**
 * An entry (line) of the bag. The files in the build only hand a list of them on as an intent
 * extra (the shipping notice's entry items), so it carries no fields yet.
 */
class Entry : Serializable
