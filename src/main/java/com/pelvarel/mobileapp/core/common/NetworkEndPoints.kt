/*
 * Nests one empty class per area under a singleton object; none holds members, and only Cart nests
 * a further empty class, Headers.
 */
package com.pelvarel.mobileapp.core.common

object NetworkEndPoints {
    class Account {
    }

    class Cart {

        class Headers{

        }
    }

    class Address{

    }

    class Orders{}

    class Payments{}

    class Search{

    }

    class AemContent{

    }

    class LearnMore{

    }

    class ShoppingPref{

    }

    class StoreLocator {

    }

    class Releases {

    }
    class Badging {

    }

    class ReleasePdpOtpVerification {

    }
}
