/*
 * Builds one OkHttp CertificatePinner that limits the listed hosts to connections whose
 * certificate chain contains one of the pinned public-key hashes. The key-lookup host carries many
 * pins in both sha1 and sha256 form. The Algolia and Contentful hosts have their own pin sets.
 */
package com.evlatra.myaccount.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides

import okhttp3.CertificatePinner

@Module
class CertificatePinnerModule {

    /**
     * OkHttp accepts a connection to a pinned host if any one pin for that host matches. Listing
     * several pins per host lets keys rotate without breaking clients. If every pin matching the
     * live chain is removed, requests to that host fail with an SSL peer verification error. The
     * "*.contentful.com" pattern matches exactly one subdomain label, such as cdn.contentful.com,
     * and matches neither the bare domain nor deeper names. Hosts not listed here are not pinned.
     */
    @Singleton
    @Provides
    fun provideCertificatePinner(): CertificatePinner =
        CertificatePinner.Builder()
            .add("keylookup.carrier.example", "sha1/OcDhJwItcz3LoPjMGPt/BY6MQYA=")
            .add("keylookup.carrier.example", "sha1/UbxPdxcIz+UJ3enqpVSOkcBneFM=")
            .add("keylookup.carrier.example", "sha1/1S4TwavjSdrotJWU73w4Q2BkZr0=")
            .add("keylookup.carrier.example", "sha1/guIJwCJmLWxHXOsCoaEDcNwuVrk=")
            .add("keylookup.carrier.example", "sha1//KDE76PP0DQBDcTnMFBv+efp4eg=")
            .add("keylookup.carrier.example", "sha1/wHqYaI2J+6sFZAwRfap9ZbjKzE4=")
            .add("keylookup.carrier.example", "sha1/O0dbGsTQriPpRRU5fiZ8Zb4OWfY=")
            .add("keylookup.carrier.example", "sha1/PgbxS3/YdeFiKOH+JaEZdPW1HSM=")
            .add("keylookup.carrier.example", "sha1/1S4TwavjSdrotJWU73w4Q2BkZr0=")
            .add("keylookup.carrier.example", "sha256/uUwZgwDOxcBXrQcntwu+kYFpkiVkOaezL0WYEZ3anJc=")
            .add("keylookup.carrier.example", "sha1/c4sQkYUGXeOqluKRUWKdqE9wJE0=")
            // Algolia
            .add("YOUR_ALGOLIA_APP_ID.algolia.net", "sha256/R5cb04gBvOR709AXhYkAaPyxu4BEKaTdRS356Gcb344=")
            .add("keylookup.carrier.example", "sha256/q8dmSECdw5oWWUy9Fr0cosRrMwwDo+J1KutevRlM2/s=")
            // Contentful
            .add("*.contentful.com", "sha256/h9urO2oX4vjHn0NMuDJuyTU26u+igB6tZktKI2Aq5S8=")
            .add("*.contentful.com", "sha256/23HFvlw//O3clSd6Zz0E5ZtvaTpMIMeCrCJ23bSdujk=")
            .add("*.contentful.com", "sha256/G7H7vObHdXwRRY/568SZuy04l6ERZ1xPdykRISkAIkM=")
            .add("*.contentful.com", "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A=")
            .add("*.contentful.com", "sha256//etGmI/Lwg0CO2hTGkqyv7YkYEhcOJT8hBjBnuLwtNY=")
            .add("keylookup.carrier.example", "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=")

            .build()

}
