package rogers.platform.service.db.account

import androidx.room.Room
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.AccountName
import rogers.platform.service.api.base.account.response.model.Address
import rogers.platform.service.api.base.account.response.model.Contact
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.db.AppDataBase
import rogers.platform.service.db.address.AddressDaoFacade
import rogers.platform.service.db.contact.ContactDaoFacade
import rogers.platform.service.db.subscription.SubscriptionDaoFacade

@RunWith(RobolectricTestRunner::class)
class AccountDaoFacadeTest {

    private val schedulers = object : SchedulerFacade() {
        override fun io(): Scheduler = Schedulers.trampoline()
    }
    private lateinit var db: AppDataBase
    private lateinit var facade: AccountDaoFacade

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        val encryption = EncryptionFacade.Builder(schedulers)
            .setKey(ByteArray(16) { it.toByte() })
            .setAlgorithm("AES")
            .setCipherMode("AES/CBC/PKCS5Padding")
            .build()
        val hash = HashFacade("SHA-256", schedulers)
        val base64 = Base64Facade()
        facade = AccountDaoFacade(
            db.accountDao(),
            AddressDaoFacade(db.addressDao(), encryption, base64, schedulers),
            ContactDaoFacade(db.contactDao(), encryption, base64, schedulers),
            SubscriptionDaoFacade(db.subscriptionDao(), hash, encryption, base64, schedulers),
            hash, encryption, base64, schedulers
        )
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun storedAccountIsFoundByItsNumberAndComesBackDecryptedWithContactAddressAndSubscriptions() {
        facade.insert(account()).blockingGet()

        val data = facade.selectByAccountNumber("123456789").blockingGet()

        assertEquals("123456789", data.accountEntity.accountNumber)
        assertEquals("jane@example.com", data.contactEntity.emailAddress)
        assertEquals("Jane", data.contactEntity.firstName)
        assertEquals("Montreal", data.addressEntity.city)
        assertEquals("H2X 1Y4", data.addressEntity.postalCode)
        // QC is stored normalized next to the value received.
        assertEquals("PQ", data.addressEntity.province)
        assertEquals("QC", data.addressEntity.rawProvince)
        assertEquals(listOf("5145550000"), data.subscriptionList.map { it.subscriptionNumber })
        // The rows themselves hold cipher text, not the plain values.
        db.openHelper.readableDatabase.query("SELECT city FROM addresses").use {
            it.moveToFirst()
            assertNotEquals("Montreal", it.getString(0))
        }
        db.openHelper.readableDatabase.query("SELECT contact_email FROM contacts").use {
            it.moveToFirst()
            assertNotEquals("jane@example.com", it.getString(0))
        }
    }

    @Test
    fun subscriptionIsFoundByItsNumberTogetherWithItsAccount() {
        facade.insert(account()).blockingGet()

        val data = facade.selectBySubscriptionNumber("5145550000").blockingGet()

        assertEquals("5145550000", data.subscriptionEntity.subscriptionNumber)
        assertEquals(Subscription.SubscriptionType.CTN, data.subscriptionEntity.subscriptionType)
        assertEquals("123456789", data.accountData.accountEntity.accountNumber)
        assertEquals("Montreal", data.accountData.addressEntity.city)
    }

    @Test
    fun clearAllEmptiesEveryTable() {
        facade.insert(account()).blockingGet()

        facade.clearAll().blockingAwait()

        assertEquals(emptyList<Any>(), facade.selectAll().blockingGet())
        for (table in listOf("accounts", "addresses", "contacts", "subscriptions")) {
            db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use {
                it.moveToFirst()
                assertEquals(table, 0, it.getInt(0))
            }
        }
    }

    private fun account() = Account(
        accountHolder = true, accountId = "A-1", accountAlias = null, accountNumber = "123456789",
        ecidAlias = null, accountStatus = null, accountSubType = null, accountType = null,
        applicationGroup = null,
        address = Address(
            additionalAddressInfo = null, city = "Montreal", compassDirection = null, id = "ADDR-1",
            postalCode = "H2X 1Y4", province = "QC", streetName = "Main", streetNameSuffix = null,
            apartmentNumber = null, streetNumber = "12", streetType = "ST", unit = null, samKey = "SAM"
        ),
        brand = "FIDO",
        contact = Contact(
            accountName = AccountName("Jane", "Doe", null, null), contactId = "C-1", contactIdAlias = null,
            emailAddress = "jane@example.com", homePhone = null, mobilePhone = "5145550000",
            businessPhone = null, businessExt = null, language = "EN", role = null
        ),
        consolidated = false, serviceType = null, lineOfBusiness = null,
        subscriptions = listOf(
            Subscription(
                shareEverything = null, subscriberInfo = null, subscriptionId = "S-1",
                subscriptionAlias = "S-ALIAS", subscriptionNumber = "5145550000", subscriptionStatus = null,
                subscriptionType = Subscription.SubscriptionType.CTN, subscriberSubType = null,
                effectiveDate = null, serviceAccountNumber = null, subscriptionAddress = null,
                stmTypeInd = null, compatibleDeviceTypes = null, isFuturePpc = null
            )
        ),
        activeFrom = null, msdCode = null, IDVInd = null, delinquencyFlag = null, rewardEligInd = null,
        reasonCode = null, segmentID = null, isRpp = null, rppExpiryDate = null, sharingGroupState = null
    )
}
