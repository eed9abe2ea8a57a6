// Functions split out of MiscUtils.kt because they need a library that the build does not carry (datastore preferences protobuf); nothing calls them (out of the build, README).

package unnamed

import androidx.datastore.preferences.protobuf.CodedOutputStream

object MiscUtilsInternals {

        /**
         * Byte size of value as an unsigned varint, plus three sizes the caller supplies. Example:
         * 300 takes 2 bytes, so (300, 1, 4, 5) gives 12. Negative ints count as unsigned and take
         * 5 bytes.
         */
        @JvmStatic
        fun datastoreVarintSizeSum(value: Int, first: Int, second: Int, third: Int) =
            CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
}
