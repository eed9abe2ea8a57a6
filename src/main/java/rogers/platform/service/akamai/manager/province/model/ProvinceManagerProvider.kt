/*
 * Supplies a FileFacade and a LanguageFacade as the Provider that ProvinceManager reads its
 * dependencies from.
 */
package rogers.platform.service.akamai.manager.province.model

import rogers.platform.common.io.FileFacade
import rogers.platform.common.resources.LanguageFacade

class ProvinceManagerProvider(
    override val fileFacade: FileFacade,
    override val languageFacade: LanguageFacade
) : ProvinceManager.Provider
