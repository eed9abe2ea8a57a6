/*
 * Flattens a bilingual ProvinceListItem into a single-language Province, turning the index into
 * text; for example, 4 becomes "4".
 */
package rogers.platform.service.akamai.manager.province.model

fun ProvinceListItem.toEnglishProvince(): Province =
    Province(
        code = code,
        index = index.toString(),
        name = name.en
    )

fun ProvinceListItem.toFrenchProvince(): Province =
    Province(
        code = code,
        index = index.toString(),
        name = name.fr
    )
