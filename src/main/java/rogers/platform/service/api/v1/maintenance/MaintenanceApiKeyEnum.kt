/*
 * Pairs each environment name with the value sent as the maintenance key header.
 */
package rogers.platform.service.api.v1.maintenance

enum class MaintenanceApiKeyEnum(val value: String) {
    QA("QA_MAINTENANCE_API_KEY_PLACEHOLDER"),
    PROD("PROD_MAINTENANCE_API_KEY_PLACEHOLDER")
}
