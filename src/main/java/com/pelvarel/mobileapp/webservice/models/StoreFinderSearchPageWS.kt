package com.pelvarel.mobileapp.webservice.models

/**
 * The launch store finder's answer (apigate/launch-stores): the stores taking part in a release
 * near the searched place, each with the procedures it runs for the release's skus. A null
 * `stores` means the key was absent.
 */
class StoreFinderSearchPageWS(
        val stores: List<StoreWS>? = null
)
