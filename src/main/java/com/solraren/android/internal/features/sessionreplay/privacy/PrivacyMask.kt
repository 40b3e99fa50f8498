package com.solraren.android.internal.features.sessionreplay.privacy

import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider

/**
 * The replay's privacy mask over the remote masking rules. The appearance pass leaves a masked view (isMasked, as
 * the masking processor decided it) without its image: the replay shows it as its color only.
 */
internal class PrivacyMask(val remoteMaskingRulesProvider: RemoteMaskingRulesProvider)
