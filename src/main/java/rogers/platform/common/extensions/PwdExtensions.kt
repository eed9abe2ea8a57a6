package rogers.platform.common.extensions

import java.util.regex.Pattern

/**
 * Checks for password & confirm password validity based on the [pwdRegex] and [first].length >= [minLength].
 * @param pwdRegex password validation regex
 * @param minLength minimum valid length for the [first] string
 * @return pair of (password validity, confirm password validity)
 */
fun Pair<String, String>.validatePasswords(pwdRegex: String, minLength: Int = 8): Pair<Boolean, Boolean> {
    val (ogPwd, confirmPwd) = this
    // The regex only runs once the length check passes.
    val isPwdValid = if (ogPwd.length >= minLength) {
        // matches() requires the whole password to match, not just part of it.
        Pattern.compile(pwdRegex).matcher(ogPwd).matches()
    } else {
        false
    }

    // An empty confirmation is invalid even when the password is also empty. It does not depend on
    // the password being valid.
    val isConfirmPwdValid = if (confirmPwd.isNotEmpty()) {
        ogPwd == confirmPwd
    } else {
        false
    }

    return isPwdValid to isConfirmPwdValid
}
