/*
 * Implements the manager's Provider by passing constructor arguments straight through, so callers
 * assemble every dependency in one place.
 */
package rogers.platform.service.akamai.manager.localization

import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.akamai.AkamaiPathsProvider

class LocalizationManagerProvider(
    override val retrofit: Retrofit,
    akamaiPathsProvider: AkamaiPathsProvider,
    override val moshi: Moshi,
    override val languageFacade: LanguageFacade,
    override val schedulerFacade: SchedulerFacade,
    override val encryptionFacade: EncryptionFacade,
    override val fileFacade: FileFacade,
    mappingArrayIds: Array<Int>
) : LocalizationManager.Provider {
    override val akamaiPaths: AkamaiPathsProvider = akamaiPathsProvider
    /**
     * Exposes the mapping array ids under the name the manager reads in its init block.
     */
    override val arrayMappingIds: Array<Int> = mappingArrayIds
}
