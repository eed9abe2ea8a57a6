package rogers.platform.feature.ppc.data.model.helper

data class AccountDetailsModel(
    val autoPayAmount: String? = null,
    val fullName: String? = null,
    val profileInfoContactNumber: String? = null, //The mobile number that will be in Profile Info section
    val accountDetailsContactNumber: String? = null, //The mobile number that will be in Account Details section
    val emailId: String? = null,
    val accountNumber: String? = null,
    val accountFullName: String? = null
) {
    /**
     * Left empty so extension functions can be declared on AccountDetailsModel.Companion and
     * called through the class name.
     */
    companion object
}
