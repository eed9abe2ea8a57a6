package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import rogers.platform.service.api.plan.response.model.UnitType

class ValueJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(Value::class.java)

    @Test
    fun valueIsRequiredAndUnitIsOptional() {
        assertEquals(Value("10", UnitType.GB), adapter.fromJson("""{"value":"10","unit":"GB","extra":1}"""))
        assertEquals(Value("unlimited", null), adapter.fromJson("""{"value":"unlimited"}"""))
        try {
            adapter.fromJson("""{"unit":"GB"}""")
            throw AssertionError("a Value without its value must not parse")
        } catch (expected: JsonDataException) {
        }
    }
}
