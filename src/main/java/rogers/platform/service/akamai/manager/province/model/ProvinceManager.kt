/*
 * Reads "province.json" from assets synchronously, parses it into ProvinceListItem values and maps
 * each one to a Province in the current language. Dependencies come through the Provider
 * interface. toListProvinceItem builds a fresh Moshi instance on every call.
 */
package rogers.platform.service.akamai.manager.province.model

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

import rogers.platform.common.io.FileFacade
import rogers.platform.common.resources.LanguageFacade

/**
 * Loads the province list from the bundled assets, with names in the current language.
 */
class ProvinceManager(private val provider: Provider) {

    interface Provider {
        val fileFacade: FileFacade
        val languageFacade: LanguageFacade
    }

    fun fetchProvinceList(): ArrayList<Province> {
        val responseString = provider.fileFacade.readFileFromAssetsSync("province.json")
        val provinceList = toListProvinceItem(responseString)

        return provinceList.mapTo(ArrayList()) {
            // The language is checked for every item, and any non-English setting yields French
            // names.
            if (provider.languageFacade.isEnglish()) {
                it.toEnglishProvince()
            } else {
                it.toFrenchProvince()
            }
        }
    }


    @TypeConverter
    fun toListProvinceItem(json: String): List<ProvinceListItem> {
        val type: Type =
            Types.newParameterizedType(MutableList::class.java, ProvinceListItem::class.java)
        val adapter: JsonAdapter<List<ProvinceListItem>> =
            Moshi.Builder().build().adapter(type)
        // A top-level JSON null gives an empty list, while malformed JSON throws from fromJson.
        return adapter.fromJson(json)?.map { it } ?: emptyList()
    }
}
