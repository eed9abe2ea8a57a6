/*
 * ContactHandler carries contacts in both directions between JSON and the device's contacts
 * provider. The static AddContactsFields and AddContactFields look up each contact's data rows by
 * id and add them as keys to that contact's "details" object. writeContentItem does the reverse
 * for a batch of such objects: addSingleContact turns each one into a list of insert operations,
 * and they are all applied in a single applyBatch call. The JSON keys the reader writes (for
 * example "number"/"numberType" or "nameEx") are the same keys the writer reads. The socket and
 * stream overrides do no work and return null or false; only contactBatch, set by the array
 * constructor, feeds the write path.
 */
package com.dortatix.framework.services.transfer.handlers;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Data;

import com.dortatix.framework.services.transfer.Transfer;
import com.dortatix.framework.services.transfer.TransferableContentItemStatus;
import com.dortatix.framework.services.transfer.filetype.ContactItem;
import com.dortatix.logger.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zeromq.ZMQ;

/**
 * Handles a whole batch of contacts as one content item; the only state is contactBatch.
 */
public class ContactHandler extends TransferHandler {

	/**
	 * Each element is expected to hold a "details" object in the format AddContactFields produces;
	 * stays null unless the array constructor is used, and writeContentItem then has nothing to
	 * insert.
	 */
	private JSONArray contactBatch = null;
	
	/**
	 * headerObj is ignored and contactBatch stays null, so a later writeContentItem applies an
	 * empty operation list and returns Ok as long as the permission check passes.
	 */
	public ContactHandler(JSONObject headerObj) throws JSONException { 
		super(null, null, 0); 
	}
	
	// construct ContactHandler with a batch of contacts
	public ContactHandler(JSONArray array) {
		super(null, null, 0);
		// Keeps the caller's array reference; writeContentItem reads it later, so changes made to
		// the array before that call are included in the insert.
		contactBatch = array;
	}
	
	/**
	 * Returns false unconditionally; contact data reaches the provider from contactBatch through
	 * writeContentItem, not through socket reads.
	 */
	@Override
	public boolean shouldReadFromSocket() {
		return false;
	}
	
	/**
	 * Also returns false unconditionally, so this handler never streams its content to the socket.
	 */
	@Override
	public boolean shouldWriteToSocket() {
		return false;
	}
	
	/**
	 * This and the next three socket and stream overrides return null or false without doing any
	 * work; a caller must not expect a status object from them.
	 */
	@Override
	public TransferableContentItemStatus writeChunksFromSocket(Context context, byte[] data) {
		return null;
	}
	
	@Override
	public TransferableContentItemStatus writeStreamToSocket(FileInputStream fis, long length, int seq, String filePath, ZMQ.Socket socket, TransferHandler.EventCallback callback) {
		return null;
	}
	
	@Override
	public TransferableContentItemStatus closeOutputStream(Context context, long checksum, String absolutePath) { 
		return null; 
	}
	
	@Override
	public FileInputStream getReadStream(String filePath) throws FileNotFoundException {
		return null;
	}
	
	@Override
	public boolean prepareFileOutputStream(String tmpPath) {  
		return false; 
	}
		
	/**
	 * The SDK check is evaluated first so that Context.checkSelfPermission, which only exists from
	 * API 23 onward, is called only on those versions; on them the result depends on the runtime
	 * grant of WRITE_CONTACTS.
	 */
	@Override
	public boolean hasWritePermission(Context context) {
		// Below API 23 the permission is granted at install time, so this returns true on
		// those devices.
		return ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			|| (context.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED));
	}
	
	/**
	 * Always throws; the message starts with the runtime class's simple name, for example
	 * "ContactHandler should not use getFilePath method".
	 */
	@Override
	public String getFilePath() throws Exception { 
		throw new Exception(getClass().getSimpleName() + " should not use getFilePath method"); 
	}
	
	/**
	 * Reports one chunk no matter how many contacts are in contactBatch, because the whole batch
	 * is written by one call to writeContentItem.
	 */
	@Override
	public int getNumberOfChunks() { 
		return 1; 
	}
	
	@Override
	public Transfer.SupportedTypes getHandlerContentType() {
		return Transfer.SupportedTypes.Contacts;
	}
	
	/**
	 * Always throws, like getFilePath, because a batch has no single item object.
	 */
	@Override
	public JSONObject getItemJsonObject() throws Exception {
		throw new Exception(getClass().getSimpleName() + " should not use getItemJsonObject method"); 
	}
	
	/**
	 * Writes the whole batch with a single applyBatch call and maps the outcome to a status:
	 * MissingPermission, GeneralError for any exception, otherwise Ok.
	 */
	@Override
	public TransferableContentItemStatus writeContentItem(Context context) {
		try {
			// Checked before any operation is built, so a denied permission returns at once
			// without touching the contacts provider.
			if (hasWritePermission(context) == false) {
				Logger.warning("[ContactHandler] (writeContentItem) cannot write Contact due to lack of permission");
				return TransferableContentItemStatus.MissingPermission;
			}
			
			// A single list collects the operations for every contact, because addSingleContact
			// takes back-reference indexes from this list's current size.
			ArrayList<ContentProviderOperation> ops = new ArrayList<>();
		
			int idx = 0;
			// A null contactBatch skips the loop; an empty list is then applied.
			while (contactBatch != null && idx < contactBatch.length()) {
				// An element with no "details" object throws JSONException here; the catch below
				// returns GeneralError before applyBatch runs, so no contact in the batch is
				// written.
				JSONObject obj = contactBatch.getJSONObject(idx).getJSONObject("details");
				
				Logger.error("[ContactHandler] details:"+obj.toString());
			
				// Appends the raw-contact insert first and then that contact's data-row inserts;
				// the order matters for the back references.
				addSingleContact(ops, obj);
				
			    ++idx;
			}
		
			// Every contact is submitted in this one call; any failure the provider reports is
			// caught below and turned into GeneralError.
			context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
		
			ops.clear();
		} catch (Exception e) {
			Logger.error("[ContactHandler] (writeContentItem) failed to write Contact: " + e);
			return TransferableContentItemStatus.GeneralError;
		}
		return TransferableContentItemStatus.Ok;
	}
	
	/**
	 * Static flag that always returns true, which fits the array constructor taking many contacts
	 * at once.
	 */
	public static boolean canTransferBatches() { 
		return true;
	}
	
	/**
	 * Adds fields in place to the "details" object of each element in contactArray, so the
	 * caller's objects are filled in. An element without "details" or "id" is logged and skipped.
	 * ++idx sits outside the try, so the loop still moves on after such an element.
	 */
	public static void AddContactsFields(Context context, JSONArray contactArray) {
		int idx = 0;
		while (contactArray != null && idx < contactArray.length()) {
		    try {
				JSONObject infoObj = contactArray.getJSONObject(idx);
				JSONObject obj     = infoObj.getJSONObject("details");
				String contactId   = obj.getString("id");
				
				AddContactFields(context, contactId, obj);
				
			} catch (JSONException e) {
				Logger.error("[ContactHandler] (AddContactsFields) JSONException: " + e);
			}

			++idx;
		}
	}
	
	/**
	 * Runs one query per kind of data for the given contact id and puts the results into rObj.
	 * Multi-valued kinds become parallel arrays, where index i of the type array describes index i
	 * of the value array. Single-valued kinds (name, phonetic name, job) are overwritten row by
	 * row, so the last row returned wins.
	 */
	public static void AddContactFields(Context context, String contactId, JSONObject rObj) {
		// phone numbers
		{
			// Phone numbers and their type strings are put into two parallel arrays. A failure is
			// logged and leaves both keys unset, and the finally block closes the cursor either
			// way.
			Cursor m_phones    = null;
			JSONArray numArray = new JSONArray();
			JSONArray typeArray= new JSONArray();
			try { 
				m_phones = context.getContentResolver().query( 
					ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 
					new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE },
					ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", 
					new String[] { contactId }, 
					null);

				// A null cursor skips the loop, but both keys are still set to empty arrays.
				while (m_phones != null && m_phones.moveToNext()) {
					String phnNumber = m_phones.getString(m_phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					int phnType = m_phones.getInt(m_phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
					numArray.put(phnNumber);
					// Converts the provider's integer type into a string; addSingleContact turns
					// it back with ContactItem.StringToType.
					typeArray.put(ContactItem.TypeToString(phnType));
				} 
				rObj.put("numberType", typeArray);
				rObj.put("number", numArray);
			} 
			catch(Exception ex) { 
				Logger.error("[ContactHandler] (AddContactFields) failed to get hasPhoneNumber " + ex );     
			}
			finally { 
				if(m_phones != null)
					m_phones.close();
			} 		
		}
		
		// add nickname
		String nickName = "";
		{
			// This query has no try block, so an exception thrown here leaves AddContactFields and
			// none of the later sections run.
			Cursor nickCursor = context.getContentResolver()
				.query(
				    ContactsContract.Data.CONTENT_URI,
				    new String[]{ ContactsContract.CommonDataKinds.Nickname.NAME },
				    ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + "= ?",
				    new String[] { contactId ,ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE },
				    null);

			// If there are several nickname rows, the last one wins; with none, nickName stays "".
			while (nickCursor != null && nickCursor.moveToNext()) {
				nickName = nickCursor.getString(nickCursor.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME ));
			}
			if (nickCursor != null)  {
				nickCursor.close();
			}
		}
		
		// name related fields - title, first, last, suffix, middle
		{
			// Reads the StructuredName data row, selected by MIMETYPE, from the generic Data
			// table.
			Cursor nameCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
				new String[] {  StructuredName.DISPLAY_NAME,
								StructuredName.SUFFIX,
								StructuredName.FAMILY_NAME,
								StructuredName.GIVEN_NAME,
								StructuredName.MIDDLE_NAME,
								StructuredName.PREFIX  },
				ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
				   new String[]{ contactId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE}, null
			);

			if (nameCursor != null) {
				if (nameCursor.moveToFirst()) {
					do {
						// A column index of -1 yields "" rather than an exception; a column that
						// exists but holds NULL still gives null from getString.
						int dName = nameCursor.getColumnIndex(StructuredName.DISPLAY_NAME);
						String displayName = (dName == -1) ? "" : nameCursor.getString(dName);
						
						int dSuffix = nameCursor.getColumnIndex(StructuredName.SUFFIX);
						String suffix = (dSuffix == -1) ? "" : nameCursor.getString(dSuffix);

						int dFirst = nameCursor.getColumnIndex(StructuredName.GIVEN_NAME);
						String firstname = (dFirst == -1) ? "" : nameCursor.getString(dFirst);

						int dMiddle = nameCursor.getColumnIndex(StructuredName.MIDDLE_NAME);
						String middlename = (dMiddle == -1) ? "" : nameCursor.getString(dMiddle);

						int dLast = nameCursor.getColumnIndex(StructuredName.FAMILY_NAME);
						String lastname = (dLast == -1) ? "" : nameCursor.getString(dLast);

						int dTitle = nameCursor.getColumnIndex(StructuredName.PREFIX);
						String title = (dTitle == -1) ? "" : nameCursor.getString(dTitle);

						// A new nameEx object is built for each row and overwrites "name" and
						// "nameEx", so with two StructuredName rows only the second one's values
						// remain.
						JSONObject namejson = new JSONObject();
						try {
							rObj.put("name",displayName);
							namejson.put("suffix",suffix);
							namejson.put("first",firstname);
							namejson.put("middle",middlename);
							namejson.put("last",lastname);
							// Uses the nickname found by the previous query, or "" if there was
							// none.
							namejson.put("nickName",nickName);
							namejson.put("title",title);
							try {
								rObj.put("nameEx",namejson);
							} catch (JSONException e) {
								Logger.error("[ContactHandler] (nameEx) Exception: " + e);					
							}
						} catch (JSONException e) {
							Logger.error("[ContactHandler] (nameEx) Exception2: " + e);					
						}
					} while (nameCursor.moveToNext());

				}
				nameCursor.close();
			}			
		}
		
		// address related fields - street, city, state, country, postcode
		{
			// Addresses are read with a null projection, which returns every column of the postal
			// rows.
			Uri postalUri = StructuredPostal.CONTENT_URI;
			Cursor postalCursor = null;
			// Only JSONException is caught here, unlike the other sections that catch Exception,
			// so any other failure leaves the method after the finally block closes the cursor.
			try {
				JSONArray addArray = new JSONArray();
				JSONArray typeArray= new JSONArray();
				postalCursor = context.getContentResolver().query(postalUri, null, StructuredPostal.CONTACT_ID + " = ?", new String[] { contactId }, null);
				if (postalCursor != null) {
					while (postalCursor.moveToNext()) {
						String street = postalCursor.getString(postalCursor.getColumnIndex(StructuredPostal.STREET));
						String region = postalCursor.getString(postalCursor.getColumnIndex(StructuredPostal.REGION));
						String city = postalCursor.getString(postalCursor.getColumnIndex(StructuredPostal.CITY));
						String country = postalCursor.getString(postalCursor.getColumnIndex(StructuredPostal.COUNTRY));
						String postcode = postalCursor.getString(postalCursor.getColumnIndex(StructuredPostal.POSTCODE));
						// Address types go through the same TypeToString mapping as phone types,
						// and addSingleContact reverses them with StringToType.
						int phnType = postalCursor.getInt(postalCursor.getColumnIndex(StructuredPostal.TYPE));

						JSONObject addrObj = new JSONObject();
						addrObj.put("street",street);
						addrObj.put("city",city);
						// The provider's REGION column is stored under the JSON key "state", and
						// the writer maps it back to REGION.
						addrObj.put("state",region);
						addrObj.put("postcode",postcode);
						addrObj.put("country",country);
						addArray.put(addrObj);
						typeArray.put(ContactItem.TypeToString(phnType));
					}
				}

				rObj.put("address",addArray);
				rObj.put("addressType",typeArray);
			} catch (JSONException e) {
				Logger.error("[ContactHandler] (postalCursor) Exception: " + e);					
			} finally {
				if (postalCursor != null) {
					postalCursor.close();
				}
			}
		}
		
		// additional email fields - type, email
		{
			// Email addresses and their types are stored as parallel arrays; emails use their own
			// type conversion, emailTypeToString.
			Cursor emailCursor = null;
			JSONArray emailArray = new JSONArray();
			JSONArray typeArray= new JSONArray();
			try { 
				emailCursor = context.getContentResolver().query( 
					Email.CONTENT_URI, 
					new String[] { Email.DATA, Email.TYPE },
					Email.CONTACT_ID + " = ?", 
					new String[] { contactId }, 
					null);

				while (emailCursor != null && emailCursor.moveToNext()) {
					String emailAddress = emailCursor.getString(emailCursor.getColumnIndex(Email.DATA));
					int phnType = emailCursor.getInt(emailCursor.getColumnIndex(Email.TYPE));
					emailArray.put(emailAddress);
					typeArray.put(ContactItem.emailTypeToString(phnType));
				} 
				rObj.put("email",emailArray);
				rObj.put("emailType",typeArray);
			} 
			catch(Exception ex) { 
				Logger.error("[ContactHandler] (getEmails) failed to get  " + ex );     
			} finally { 
				if(emailCursor != null)
					emailCursor.close();
			} 
		}

		// additional notes
		{
			// Notes are stored as a plain array with no type, one entry per note row.
			Cursor noteCursor = null;
			JSONArray notesArray = new JSONArray();
			try { 
				noteCursor = context.getContentResolver().query(
					ContactsContract.Data.CONTENT_URI,
					new String[]{ ContactsContract.CommonDataKinds.Note.NOTE },
					ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
					new String[] { contactId , ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE },
					null);

				while (noteCursor != null && noteCursor.moveToNext()) {
					String notes = noteCursor.getString(noteCursor.getColumnIndex(ContactsContract.CommonDataKinds.Note.NOTE)) ;
					notesArray.put(notes);
				} 
				rObj.put("note",notesArray);
			} 
			catch(Exception ex) { 
				Logger.error("[ContactHandler] (notes) failed to get  " + ex );     
			} 
			finally { 
				if(noteCursor != null)
					noteCursor.close();
			} 		
		}
		
		// additional websites
		{
			// Websites, like notes, are stored without a type array.
			Cursor websiteCursor = null;
			JSONArray websiteArray = new JSONArray();
			try { 
				websiteCursor = context.getContentResolver().query(
					ContactsContract.Data.CONTENT_URI,
					new String[]{ Website.DATA },
					ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
					new String[] { contactId ,ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE },
					null);

				while (websiteCursor != null && websiteCursor.moveToNext()) {
					String website = websiteCursor.getString(websiteCursor.getColumnIndex(Website.DATA )) ;
					websiteArray.put(website);
				} 
				rObj.put("website",websiteArray);
			} 
			catch(Exception ex) { 
				Logger.error("[ContactHandler] (websites) failed to get  " + ex );     
			} 
			finally { 
				if(websiteCursor != null)
					websiteCursor.close();
			} 
		}
		
		// name related phonetic - family, given, middle
		{
			// Queries the same StructuredName rows as the name section again, this time for the
			// phonetic columns; as there, the last row wins.
			Cursor phoneticCursor = context.getContentResolver().query(
				ContactsContract.Data.CONTENT_URI, 
				new String[] {
							StructuredName.PHONETIC_FAMILY_NAME,
							StructuredName.PHONETIC_GIVEN_NAME,			
							StructuredName.PHONETIC_MIDDLE_NAME, },
				ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", 
				new String[]{ contactId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE }, 
				null );

			if(phoneticCursor != null){
				if (phoneticCursor.moveToFirst()) {
					do {
						int dFamily = phoneticCursor.getColumnIndex(StructuredName.PHONETIC_FAMILY_NAME);
						String family = (dFamily == -1) ? "" : phoneticCursor.getString(dFamily);

						int dGiven = phoneticCursor.getColumnIndex(StructuredName.PHONETIC_GIVEN_NAME);
						String given = (dGiven == -1) ? "" : phoneticCursor.getString(dGiven);

						int dMiddle = phoneticCursor.getColumnIndex(StructuredName.PHONETIC_MIDDLE_NAME);
						String middle = (dMiddle == -1) ? "" : phoneticCursor.getString(dMiddle);

						JSONObject phoneticNameJson = new JSONObject();
						try {
							phoneticNameJson.put("phoneticFamily",family);
							phoneticNameJson.put("phoneticGiven",given);
							phoneticNameJson.put("phoneticMiddle",middle);
							try {
								rObj.put("phoneticNameEx",phoneticNameJson);
							} catch (JSONException e) {
								Logger.error("[ContactHandler] (phoneticNameJson) Exception: " + e);					
							}

						} catch (JSONException e) {
							Logger.error("[ContactHandler] (phoneticNameJson) Exception2: " + e);					
						}
					} while (phoneticCursor.moveToNext());
				}
				if(phoneticCursor != null){
					phoneticCursor.close();
				}
			}
		}
		
		// organisation related fields - title, company, department
		{
			// Organization fields go into "jobEx"; the last organization row wins when there are
			// several.
			Cursor organizationCursor = context.getContentResolver().query(
				ContactsContract.Data.CONTENT_URI, 
				new String[] {
							ContactsContract.CommonDataKinds.Organization.TITLE,					
							ContactsContract.CommonDataKinds.Organization.COMPANY,
							ContactsContract.CommonDataKinds.Organization.DEPARTMENT },
				ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", 
				new String[]{ contactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE }, 
				null);

			if(organizationCursor != null){
				if (organizationCursor.moveToFirst()) {
					do {
						// Organization.TITLE becomes "jobTitle". It is separate from the "title"
						// key in nameEx, which holds the name PREFIX.
						int dTitle = organizationCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE);
						String title = (dTitle == -1) ? "" : organizationCursor.getString(dTitle);

						int dDepartment = organizationCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DEPARTMENT);
						String department = (dDepartment == -1) ? "" : organizationCursor.getString(dDepartment);			

						int dCompany = organizationCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY);
						String company = (dCompany == -1) ? "" : organizationCursor.getString(dCompany);

						JSONObject jobJson = new JSONObject();
						try {
							jobJson.put("jobTitle", title);
							jobJson.put("department",department);
							jobJson.put("company",company);

							try {
								rObj.put("jobEx",jobJson);
							} catch (JSONException e) {
								Logger.error("[ContactHandler] (jobEx) Exception: " + e);					
							}

						} catch (JSONException e) {
							Logger.error("[ContactHandler] (organizationCursor) Exception2: " + e);					
						}
					} while (organizationCursor.moveToNext());
				}
				if(organizationCursor != null){
					organizationCursor.close();
				}
			}
		}

		// additional events - type, date
		{
			// Event start dates are copied as the raw strings the provider returns, together with
			// type strings from dateTypeToString.
			JSONArray eventsAddedArray = new JSONArray();
			JSONArray eventsTypeArray = new JSONArray();
			Cursor eventscursor = null;
			try {
				eventscursor = context.getContentResolver().query(
				ContactsContract.Data.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Event.START_DATE, ContactsContract.CommonDataKinds.Event.TYPE },
				ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
				new String[] { contactId, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE },
				null);

				while (eventscursor != null && eventscursor.moveToNext()) {
					String eventsDate = eventscursor.getString(eventscursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE)) ;
					int typeInt = eventscursor.getInt(eventscursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.TYPE));

					eventsAddedArray.put(eventsDate);
					eventsTypeArray.put(ContactItem.dateTypeToString(typeInt));
				}

				rObj.put("eventType", eventsTypeArray);
				rObj.put("eventDate", eventsAddedArray);
			} 
			catch (Exception ex) { 
				Logger.error("[ContactHandler] (eventEvent) failed to get Events " + ex );
			}
			finally { 
				if(eventscursor != null)
					eventscursor.close();
			} 
		}

		// additional relation names - name, type
		{
			// Relation names are stored in parallel with type strings from relationTypeToString,
			// which relationStringToType reverses on write.
			Cursor relationCursor = null;
			JSONArray relationAddedArray = new JSONArray();
			JSONArray relationTypeArray = new JSONArray();
			try {  
				relationCursor = context.getContentResolver().query(
					ContactsContract.Data.CONTENT_URI,
					new String[]{ ContactsContract.CommonDataKinds.Relation.NAME , ContactsContract.CommonDataKinds.Relation.TYPE},
					ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
					new String[] { contactId ,ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE },
					null);

				while (relationCursor != null && relationCursor.moveToNext()) {
					String name = relationCursor.getString(relationCursor.getColumnIndex(ContactsContract.CommonDataKinds.Relation.NAME)) ;
					int typeInt = relationCursor.getInt(relationCursor.getColumnIndex(ContactsContract.CommonDataKinds.Relation.TYPE));
					relationAddedArray.put(name);
					relationTypeArray.put(ContactItem.relationTypeToString(typeInt));
				}
				rObj.put("relation",relationAddedArray);
				rObj.put("relationType",relationTypeArray);
			} 
			catch(Exception ex) { 
				Logger.error("[ContactHandler] (relation) failed to get relation " + ex );
			} 
			finally { 
				if(relationCursor != null)
					relationCursor.close();
			} 
		}
	}
	
	/**
	 * Only appends operations to ops and never calls the provider, so the caller decides when to
	 * apply them. It reads the keys AddContactFields writes. A key that is missing becomes null or
	 * "" values, or no rows at all.
	 */
	public void addSingleContact(ArrayList<ContentProviderOperation> ops, JSONObject details) throws Exception {
		// optString gives "" when "name" is missing, so DISPLAY_NAME is then written as an empty
		// string.
		String name = details.optString("name");
		JSONObject nameEx = details.optJSONObject("nameEx");
		JSONObject phoneticNameEx = details.optJSONObject("phoneticNameEx");
		JSONObject jobEx = details.optJSONObject("jobEx");
		// These stay null when nameEx, phoneticNameEx or jobEx are absent, and the name, nickname
		// and organization inserts below then carry null values.
		String nickName = null;
		String firstname= null;
		String middlename = null;
		String lastname = null;
		String title= null;
		String suffix= null;

		String phoneticFamily = null;
		String phoneticGiven = null;
		String phoneticMiddle = null;

		String jobTitle = null;
		String company = null;
		String department = null;

		if(nameEx != null) {
			firstname= nameEx.optString("first","");
			middlename = nameEx.optString("middle","");
			lastname = nameEx.optString("last","");
			title= nameEx.optString("title","");
			suffix= nameEx.optString("suffix","");				
			nickName = nameEx.optString("nickName","");
		}

		if (phoneticNameEx != null) {
			phoneticGiven = phoneticNameEx.optString("phoneticGiven","");
			phoneticFamily = phoneticNameEx.optString("phoneticFamily","");
			phoneticMiddle = phoneticNameEx.optString("phoneticMiddle","");
		}

		if (jobEx != null) {
			jobTitle = jobEx.optString("jobTitle","");
			company = jobEx.optString("company","");
			department = jobEx.optString("department","");
		}

		ArrayList<String> phonenumber = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("number"));
		ArrayList<String> phoneType = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("numberType"));

		// The raw-contact insert is added at this index, so every later back reference resolves to
		// this contact's new row id. For example, if the first contact in the batch added 7
		// operations, the second contact gets rawConID 7.
		int rawConID = ops.size();

		// Both account columns are null, so the raw contact is created without an account.
		ops.add(ContentProviderOperation.newInsert(
			ContactsContract.RawContacts.CONTENT_URI)
			 .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
			 .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
			 .build());

		// A StructuredName row is always inserted, even when every name field is null or empty.
		ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
			 .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawConID)
			 .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
			 .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
			 .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, firstname)
			 .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, middlename)
			 .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastname)
			 .withValue(ContactsContract.CommonDataKinds.StructuredName.PREFIX, title)
			 .withValue(ContactsContract.CommonDataKinds.StructuredName.SUFFIX, suffix)
			 .withValue(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME, phoneticGiven)
			 .withValue(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME, phoneticFamily)
			 .withValue(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME, phoneticMiddle).build());

		// phoneCount pairs each number with the type at the same index. If there are three numbers
		// and one type string, the second and third numbers are typed as "Other".
		int phoneCount = 0;
		for (String aPhoneStr: phonenumber) {
			String eType = "Other";
			if (phoneCount < phoneType.size()) {
				eType = phoneType.get(phoneCount);
			}

			int typeID = ContactItem.StringToType(eType);
			++phoneCount;

			ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				 .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawConID)
				 .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
				 .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, aPhoneStr)
				 .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, typeID)
				 .build());
		}

		// A Nickname row is inserted for every contact, including when nickName is null because
		// nameEx was absent.
		ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
			 .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawConID)
			 .withValue(Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
			 .withValue(ContactsContract.CommonDataKinds.Nickname.NAME,nickName).build());

		ArrayList<String> emails = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("email"));
		ArrayList<String> emailType = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("emailType"));

		// The counter is reset and reused to pair emails with emailType entries, and
		// emailStringToType converts them.
		phoneCount = 0;
		for (String anEmail : emails) {
			String eType = "Other";
			if (phoneCount < emailType.size()) {
				eType = emailType.get(phoneCount);
			}
			int typeID = ContactItem.emailStringToType(eType);
			++phoneCount;
			ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				 .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawConID)
				 .withValue(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
				 .withValue(ContactsContract.CommonDataKinds.Email.DATA, anEmail)
				 .withValue(ContactsContract.CommonDataKinds.Email.TYPE, typeID)
				 .build());
		}

		// Each website becomes its own row, with no type set.
		ArrayList<String>websites = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("website"));
		
		for(String CWebsite: websites) {
			ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawConID)
				.withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
				.withValue(ContactsContract.CommonDataKinds.Website.DATA, CWebsite)
				.build());
		}
		
		// Each note string becomes a separate Note row.
		ArrayList<String>notes = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("note"));
		
		for(String aNote: notes) {
			ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawConID)
				.withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
				.withValue(ContactsContract.CommonDataKinds.Note.NOTE, aNote).build());
		}
		
		// Address entries are JSON objects, not strings, so they go through the object-list
		// conversion.
		ArrayList<JSONObject> address = TransferHandlerUtils.convertJSONArrayToJObjectArrayList(details.optJSONArray("address"));
		ArrayList<String> addressType = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("addressType"));

		phoneCount = 0;
		for (JSONObject anAddress : address) {
			// optString returns "" for any missing part, so an address object without "street" is
			// still inserted with an empty STREET.
			String strStreet = anAddress.optString("street");
			String city = anAddress.optString("city");
			String state = anAddress.optString("state");
			String postcode = anAddress.optString("postcode");
			String country = anAddress.optString("country");

			String aType = "Other";
			if (phoneCount < addressType.size()) {
				aType = addressType.get(phoneCount);
			}
			// Address types use the same StringToType mapping as phone types, matching the
			// TypeToString the reader applied.
			int typeID = ContactItem.StringToType(aType);

			++phoneCount;

			ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				 .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawConID)
				 .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
				 .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, postcode)
				 .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,country)
				 .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,city)
				 .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION,state)
				 .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,typeID)
				 .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET,strStreet).build());
		}

		// An Organization row is always inserted, even when jobEx was absent and all three values
		// are null.
		ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
			 .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawConID)
			 .withValue(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
			 .withValue(ContactsContract.CommonDataKinds.Organization.TITLE,jobTitle)
			 .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY,company)				 
			 .withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT,department).build());
		
		// Event dates are written back as the exact strings AddContactFields read from START_DATE.
		ArrayList<String> eventArray = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("eventDate"));
		ArrayList<String> eventTypeArray = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("eventType"));

		phoneCount = 0;
		for (String anEvent : eventArray) {
			String eType = "Other";
			if (phoneCount < eventTypeArray.size()) {
				eType = eventTypeArray.get(phoneCount);
			}
			// Types missing from eventType fall back to "Other" before conversion, as with phones.
			int typeID = ContactItem.dateStringToType(eType);
			++phoneCount;
			ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawConID)
				 .withValue(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
				 .withValue(ContactsContract.CommonDataKinds.Event.START_DATE, anEvent)
				 .withValue(ContactsContract.CommonDataKinds.Event.TYPE, typeID)
				 .build());
		} 

		ArrayList<String> relationArray = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("relation"));	
		ArrayList<String> relationTypeArray = TransferHandlerUtils.convertJSONArrayToArrayList(details.optJSONArray("relationType"));
	
		// The counter is reset a final time to pair each relation name with its type string.
		phoneCount = 0;
		for (String aRelation : relationArray) {
			String eType = "Other";
			if (phoneCount < relationTypeArray.size()) {
				eType = relationTypeArray.get(phoneCount);
			}

			int typeID = ContactItem.relationStringToType(eType);
			++phoneCount;

			ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				 .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,rawConID)
				 .withValue(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE)
				 .withValue(ContactsContract.CommonDataKinds.Relation.NAME,aRelation)
				 .withValue(ContactsContract.CommonDataKinds.Relation.TYPE, typeID).build());
		} 	
	}
}
