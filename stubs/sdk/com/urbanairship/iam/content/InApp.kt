// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.iam.content

/** The content of a full-screen in-app message. */
class Fullscreen(val heading: String?, val body: String?)

/** The content of a modal in-app message. */
class Modal(val heading: String?, val body: String?)
