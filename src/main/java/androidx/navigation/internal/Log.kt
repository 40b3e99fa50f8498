package androidx.navigation.internal

class Log {
    companion object {
        fun i(tag: String, message: String) {
            android.util.Log.i(tag, message)
        }
    }
}
