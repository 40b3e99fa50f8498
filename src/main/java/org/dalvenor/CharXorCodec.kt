package org.dalvenor

/**
 * XORs each character in [stringToXor] with 9 and prepends the decimal text of [prefix]
 * to the resulting string.
 *
 * @param prefix A number whose decimal text is prepended to the result.
 * @param stringToXor The string whose characters will be XOR-ed with 9.
 * @return The decimal text of [prefix] followed by the XOR-ed characters.
 */
object CharXorCodec {
  /**
   * XOR with 9 undoes itself, so applying it again to the part after the prefix restores the
   * input. Example: prefix 7 and "a" (97) give "7h" (104).
   */
  @JvmStatic
  fun xorWithPrefix(prefix: Int, stringToXor: String): String {
    val builder =
      CharArray(stringToXor.length) {
        val keyCode = stringToXor[it].code xor 9
        if (keyCode !in Char.MIN_VALUE.code..Char.MAX_VALUE.code) {
          throw IllegalArgumentException("Invalid Char code: $keyCode")
        }
        keyCode.toChar()
      }
    return prefix.toString() + String(builder)
  }
}
