/*
 * Supplies a fixed wireless offer response by parsing an embedded JSON string with Moshi into
 * WirelessOfferResponse. The JSON holds one account-level offer and one subscription with three
 * offers. Two of those subscription offers carry a plan with data, talk, features, price and
 * display name, and the third has no plan, so consumers meet both shapes. The string is parsed
 * again on every call, so each caller gets its own object tree and changes to one result do not
 * reach another.
 */
package rogers.platform.feature.offercentral.mock

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse

/**
 * As a Kotlin object, its property initializers run once when the object is first accessed.
 * responseSuccess is therefore already set when wirelessOffers reads it, even though it is
 * declared below the function. wirelessOffers is the only public member.
 */
object WirelessOfferMock {

    /**
     * Moshi throws IOException for malformed JSON. When the JSON does not fit the model's types,
     * for example when a required non-null property is missing, it throws JsonDataException, which
     * is unchecked and not covered by this annotation. The nullable return type comes from
     * fromJson, which yields null only when the whole document is a JSON null; the embedded text
     * is an object, so a successful parse returns a value.
     */
    @Throws(IOException::class)
    fun wirelessOffers(): WirelessOfferResponse? {
        // A new Moshi instance and adapter are built on every call, and nothing is cached between
        // calls. KotlinJsonAdapterFactory reads the class through Kotlin reflection, honouring
        // constructor defaults and nullability. Without that factory or generated adapters, Moshi
        // rejects Kotlin classes. The factory skips JSON keys that have no matching property, so
        // extra keys in this text cannot break parsing on their own, such as existing on only one
        // plan or id next to code.
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(WirelessOfferResponse::class.java)
            .fromJson(responseSuccess)
    }

    /**
     * The triple-quoted raw string keeps its text exactly, with no escape processing. The spaces
     * before the opening brace therefore stay in the string, and the JSON reader skips them as
     * whitespace; a dollar sign added here would still start a Kotlin string template. Localized
     * fields are objects with en and fr keys, and tileImage sits under imageAssets. The price
     * entries hold dutyFreeAmount.value as a bare JSON number, while dataUsage is a quoted string,
     * so the model types must match each form. The two plans differ in keys: one data block has
     * code and the other has id.
     */
    private val responseSuccess: String =
        """        {
  "wirelessOffers": {
    "account": {
      "offers": [
        {
          "offerType": "AAL",
          "title": {
            "en": "Jordan to provide and setup in Contentful",
            "fr": "Télévision populaire"
          },
          "body": {
            "en": "Claim your exlusive offer now",
            "fr": "Réclamez votre offre exclusive maintenant"
          },
          "ctaText": {
            "en": "Jordan to provide and setup in Confluence",
            "fr": "Une offre personnalisée vous attend, nous pensons que cette offre groupée vous plaira"
          },
          "ctaURL": {
            "en": "https://qa4.carrier.example/home/bundle/promo",
            "fr": "https://www.example.com/redeem-fr"
          },
          "imageAssets": {
            "tileImage": "https://images.ctfassets.net/SPACE_ID/4ezY46oiPlhY2u9QuWGasV/ec875415e490d9d6ac02984ecb3e5fa0/16-9-student-bundle.jpg"
          }
        }
      ]
    },
    "subscriptions": [
      {
        "subscriptionNumber": "5550100123",
        "offers": [
          {
            "offerType": "TVM",
            "title": {
              "en": "Jordan to provide and setup in Contentful",
              "fr": "Télévision populaire"
            },
            "body": {
              "en": "Claim your exlusive offer now",
              "fr": "Réclamez votre offre exclusive maintenant"
            },
            "ctaText": {
              "en": "Jordan to provide and setup in Confluence",
              "fr": "Une offre personnalisée vous attend, nous pensons que cette offre groupée vous plaira"
            },
            "ctaURL": {
              "en": "https://qa4.carrier.example/home/bundle/promo",
              "fr": "https://www.example.com/redeem-fr"
            },
            "imageAssets": {
              "tileImage": "https://images.ctfassets.net/SPACE_ID/4ezY46oiPlhY2u9QuWGasV/ec875415e490d9d6ac02984ecb3e5fa0/16-9-student-bundle.jpg"
            },
            "plan": {
              "data": {
                "code": "f178119",
                "dataUsage": "170",
                "dataUnit": "GB",
                "dataUnitFr": "Go"
              },
              "talk": {
                "code": "unlimited_cad_calling",
                "title": "Unlimited Canada-wide Calling",
                "titleFr": "Unlimited Canada-wide Calling_FR",
                "textMessageLimit": "Unlimited Canada-wide Sent & Received Text, Picture & Video Messages",
                "textMessageLimitFr": "Messages  texte, photo et vid�o entrants et sortants ILLIMIT�S partout au Canada"
              },
              "features": [
                {
                  "code": "AdditionalPlanFeatures",
                  "en": "Now get deals and giveaways with Nova PLUS. Every Thursday, exclusively on the Nova app.",
                  "fr": "Obtenez des offres et des cadeaux avec Nova PLUS. Chaque jeudi, exclusivement avec l'appli Nova.",
                  "legal": {
                    "en": "legal copy",
                    "fr": "legal copy FR"
                  }
                },
                {
                  "code": "2500CallForwardingMinutes",
                  "en": "Now get deals and giveaways with Nova PLUS. Every Thursday, exclusively on the Nova app.",
                  "fr": "Obtenez des offres et des cadeaux avec Nova PLUS. Chaque jeudi, exclusivement avec l'appli Nova.",
                  "legal": {
                    "en": "legal copy",
                    "fr": "legal copy FR"
                  }
                },
                {
                  "code": "UnlimitedDataUsage",
                  "en": "Now get deals and giveaways with Nova PLUS. Every Thursday, exclusively on the Nova app.",
                  "fr": "Obtenez des offres et des cadeaux avec Nova PLUS. Chaque jeudi, exclusivement avec l'appli Nova.",
                  "legal": {
                    "en": "legal copy",
                    "fr": "legal copy FR"
                  }
                }
              ],
              "code": "XXIM422LH",
              "price": [
                {
                  "name": "regularAmount",
                  "dutyFreeAmount": {
                    "value": 105
                  }
                }
              ],
              "publiclyAvailable": false,
              "displayName": {
                "en": "5G Infinite Extra",
                "fr": "5G Infini Extra"
              }
            }
          },
          {
            "offerType": "TVM",
            "title": {
              "en": "Jordan to provide and setup in Contentful",
              "fr": "Télévision populaire"
            },
            "body": {
              "en": "Claim your exlusive offer now",
              "fr": "Réclamez votre offre exclusive maintenant"
            },
            "ctaText": {
              "en": "A personalized offer is waiting for you, we think you'll like this bundle offer",
              "fr": "Une offre personnalisée vous attend, nous pensons que cette offre groupée vous plaira"
            },
            "ctaURL": {
              "en": "https://qa4.carrier.example/home/bundle/promo",
              "fr": "https://www.example.com/redeem-fr"
            },
            "imageAssets": {
              "tileImage": "https://images.ctfassets.net/SPACE_ID/4ezY46oiPlhY2u9QuWGasV/ec875415e490d9d6ac02984ecb3e5fa0/16-9-student-bundle.jpg"
            },
            "plan": {
              "data": {
                "id": "f175089",
                "dataUsage": "150",
                "dataUnit": "GB",
                "dataUnitFr": "Go"
              },
              "talk": {
                "id": "30df09e1-a21f-4d1e-8d7f-5fed4d86a0fa",
                "code": "borderless_calling",
                "title": "Borderless calling",
                "titleFr": "Borderless calling_FR",
                "talkMinutesLimit": "Unlimited Canada+US Calling (to/from)",
                "talkMinutesLimitFr": "Appels entrants et sortants illimit�s au Canada+�.-U",
                "textMessageLimit": "Unlimited Can+US+Intl Text, Picture & Video Msgs (sent from Can+US)",
                "textMessageLimitFr": "Mess texte/photo/vid�o ill Can+�U+Internat. (envoy�s du Can+�U)"
              },
              "features": [
                {
                  "code": "AdditionalPlanFeatures",
                  "en": "Now get deals and giveaways with Nova PLUS. Every Thursday, exclusively on the Nova app.",
                  "fr": "Obtenez des offres et des cadeaux avec Nova PLUS. Chaque jeudi, exclusivement avec l'appli Nova.",
                  "legal": {
                    "en": "legal copy",
                    "fr": "legal copy FR"
                  }
                },
                {
                  "code": "2500CallForwardingMinutes",
                  "en": "Now get deals and giveaways with Nova PLUS. Every Thursday, exclusively on the Nova app.",
                  "fr": "Obtenez des offres et des cadeaux avec Nova PLUS. Chaque jeudi, exclusivement avec l'appli Nova.",
                  "legal": {
                    "en": "legal copy",
                    "fr": "legal copy FR"
                  }
                }
              ],
              "existing": false,
              "code": "XXUM42298",
              "price": [
                {
                  "name": "regularAmount",
                  "dutyFreeAmount": {
                    "value": 105
                  }
                }
              ],
              "publiclyAvailable": false,
              "displayName": {
                "en": "5G Infinite Canada-US",
                "fr": "Infini 5G Canada-�-U"
              }
            }
          },
          {
            "offerType": "THUP",
            "title": {
              "en": "Jordan to provide and to set it up in Contentful",
              "fr": "Télévision populaire"
            },
            "body": {
              "en": "Jordan to provide and to set it up in Contentful",
              "fr": "Réclamez votre offre exclusive maintenant"
            },
            "ctaText": {
              "en": "Jordan to provide and to set it up in Contentful",
              "fr": "Une offre personnalisée vous attend, nous pensons que cette offre groupée vous plaira"
            },
            "ctaURL": {
              "en": "https://qa4.carrier.example/home/bundle/promo",
              "fr": "https://www.example.com/redeem-fr"
            },
            "imageAssets": {
              "tileImage": "https://images.ctfassets.net/SPACE_ID/4ezY46oiPlhY2u9QuWGasV/ec875415e490d9d6ac02984ecb3e5fa0/16-9-student-bundle.jpg"
            }
          }
        ]
      }
    ]
  }
}"""
}
