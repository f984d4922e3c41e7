/*
 * Reads vector attributes against an XML parser while merging every TypedArray's
 * configuration-change mask into one value. Equality and hashing use only the parser and that
 * mask.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.core.content.res.TypedArrayUtils
import t.I0_2

class AndroidVectorParserState(
    val parser: XmlResourceParser
) {
    var configChanges = 0

    val floatBuffer = I0_2(2).also { it.b = FloatArray(64) }

    fun getFloatAttribute(styledAttributes: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        // When the parser lacks the named attribute, the array is not read and the default is
        // returned.
        val updatedValue = if (TypedArrayUtils.hasAttribute(parser, attrName)) {
            styledAttributes.getFloat(index, defaultValue)
        } else {
            defaultValue
        }
        // The mask is merged even when the default was used.
        addConfigChanges(styledAttributes.changingConfigurations)
        return updatedValue
    }

    fun addConfigChanges(config: Int) {
        // Bits only accumulate and are never cleared; for example, 0x1 then 0x4 gives 0x5.
        configChanges = configChanges or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParserState) return false
        // floatBuffer takes no part in equality, matching hashCode.
        if (parser != other.parser) return false
        if (configChanges != other.configChanges) return false
        return true
    }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + configChanges.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$parser, config=$configChanges)"
    }
}
