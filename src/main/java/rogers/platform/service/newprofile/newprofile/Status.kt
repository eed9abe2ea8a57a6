/*
 * Pairs a status code with a codeName, both non-null strings.
 */
package rogers.platform.service.newprofile.newprofile

data class Status(
		val code: String,
		val codeName: String
)
