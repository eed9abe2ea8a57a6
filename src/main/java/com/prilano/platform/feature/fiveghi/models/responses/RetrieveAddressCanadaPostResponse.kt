/*
 * Holds the JSON body of an address-retrieve reply: an outer object whose "Items" array is decoded
 * into a list of RetrievedAddress records, one record per array element. Moshi matches each JSON
 * key to a property through its @Json name, so the Kotlin names only need to differ from the wire
 * keys in case or spelling, never in meaning.
 */
package com.prilano.platform.feature.fiveghi.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's adapter. Because items is non-null and has no
 * default, a reply whose "Items" key is missing or null fails to parse instead of giving an empty
 * list, while an empty array yields an empty list.
 */
@JsonClass(generateAdapter = true)
data class RetrieveAddressCanadaPostResponse(@Json(name = "Items") val items: List<RetrievedAddress>) {

    data class RetrievedAddress(
        @Json(name = "Id") var id: String,
        @Json(name = "DomesticId") var domesticId: String,
        @Json(name = "Language") var language: String,
        @Json(name = "LanguageAlternatives") var languageAlternatives: String,
        @Json(name = "Department") var department: String,
        @Json(name = "Company") var company: String,
        @Json(name = "SubBuilding") var subBuilding: String,
        @Json(name = "BuildingNumber") var buildingNumber: String,
        @Json(name = "BuildingName") var buildingName: String,
        @Json(name = "SecondaryStreet") var secondaryStreet: String,
        @Json(name = "Street") var street: String,
        @Json(name = "Block") var block: String,
        @Json(name = "Neighbourhood") var neighbourhood: String,
        @Json(name = "District") var district: String,
        @Json(name = "City") var city: String,
        @Json(name = "Line1") var line1: String,
        @Json(name = "Line2") var line2: String,
        @Json(name = "Line3") var line3: String,
        @Json(name = "Line4") var line4: String,
        @Json(name = "Line5") var line5: String,
        @Json(name = "AdminAreaName") var adminAreaName: String,
        @Json(name = "AdminAreaCode") var adminAreaCode: String,
        @Json(name = "Province") var province: String,
        @Json(name = "ProvinceName") var provinceName: String,
        @Json(name = "ProvinceCode") var provinceCode: String,
        @Json(name = "PostalCode") var postalCode: String,
        @Json(name = "CountryName") var countryName: String,
        @Json(name = "CountryIso2") var countryIso2: String,
        @Json(name = "CountryIso3") var countryIso3: String,
        @Json(name = "CountryIsoNumber") var countryIsoNumber: Int,
        @Json(name = "SortingNumber1") var sortingNumber1: String,
        @Json(name = "SortingNumber2") var sortingNumber2: String,
        @Json(name = "Barcode") var barcode: String,
        @Json(name = "POBoxNumber") var pOBoxNumber: String,
        @Json(name = "Label") var label: String,
        @Json(name = "Type") var type: String,
        @Json(name = "DataLevel") var dataLevel: String,
        @Json(name = "Field1") var field1: String,
        @Json(name = "Field2") var field2: String,
        @Json(name = "Field3") var field3: String,
        @Json(name = "Field4") var field4: String,
        @Json(name = "Field5") var field5: String,
        @Json(name = "Field6") var field6: String,
        @Json(name = "Field7") var field7: String,
        @Json(name = "Field8") var field8: String,
        @Json(name = "Field9") var field9: String,
        @Json(name = "Field10") var field10: String,
        @Json(name = "Field11") var field11: String,
        @Json(name = "Field12") var field12: String,
        @Json(name = "Field13") var field13: String,
        @Json(name = "Field14") var field14: String,
        @Json(name = "Field15") var field15: String,
        @Json(name = "Field16") var field16: String,
        @Json(name = "Field17") var field17: String,
        @Json(name = "Field18") var field18: String,
        @Json(name = "Field19") var field19: String,
        @Json(name = "Field20") var field20: String
    )
}
