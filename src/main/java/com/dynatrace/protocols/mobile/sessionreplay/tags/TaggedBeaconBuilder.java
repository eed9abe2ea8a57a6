/*
 * Builds binary session replay beacons from fields set through chained with* calls, returning one
 * or more byte arrays per build. build checks the fields the chosen BeaconDataType requires, takes
 * the raw payload from getPayload, and either serializes it whole or, when a positive size limit
 * would be exceeded, cuts it into chunks that each become a numbered beacon. serializeBeacon
 * writes each beacon as 2-byte tag identifiers followed by fixed-width big-endian values or 4-byte
 * length-prefixed byte strings, using the static helpers writeTag and writeTaggedBytes. All pieces
 * from one build share a newly generated UUID beacon id, and self-monitoring beacons are never
 * split.
 */
package com.dynatrace.protocols.mobile.sessionreplay.tags;

import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType;
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag;
import com.dynatrace.protocols.mobile.sessionreplay.VisitStoreType;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.CannotSplitSelfMonitoringBeaconsException;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class TaggedBeaconBuilder {
    /**
     * These fields are public and read directly by build, serializeBeacon and getPayload, so a
     * build call uses whatever state the earlier calls left behind.
     */
    public String visitorId;
    public String visitId;
    public Long startTime;
    public Long endTime;
    public BeaconDataType type;
    /**
     * Zero or any negative value turns off both splitting and the self-monitoring size check,
     * because build only acts on values greater than zero.
     */
    public int maxBeaconSizeInB = -1;
    public String json = null;
    public String imageId = null;
    public ReasonTag reason = null;
    public byte[] image = null;
    /**
     * Written only for JSON beacons, as a 2-byte big-endian short after the payload.
     */
    public short dataVersion = 0;
    /**
     * Required only for SELF_MONITORING beacons, where serializeBeacon writes it under its own
     * tag.
     */
    public String fullSessionMetrics = null;

    public TaggedBeaconBuilder() {
    }

    public TaggedBeaconBuilder withVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public TaggedBeaconBuilder withVisitId(String visitId) {
        this.visitId = visitId;
        return this;
    }

    public TaggedBeaconBuilder withStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public TaggedBeaconBuilder withEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }


    public TaggedBeaconBuilder withType(BeaconDataType type) {
        this.type = type;
        return this;
    }

    public TaggedBeaconBuilder withJson(String json) {
        this.json = json;
        return this;
    }

    public TaggedBeaconBuilder withImageId(String imageId) {
        this.imageId = imageId;
        return this;
    }

    public TaggedBeaconBuilder withReason(ReasonTag reason) {
        this.reason = reason;
        return this;
    }

    public TaggedBeaconBuilder withImage(byte[] image) {
        this.image = image;
        return this;
    }

    public TaggedBeaconBuilder withMaxBeaconSizeInB(int maxBeaconSizeInB) {
        this.maxBeaconSizeInB = maxBeaconSizeInB;
        return this;
    }

    public TaggedBeaconBuilder withDataVersion(short dataVersion) {
        this.dataVersion = dataVersion;
        return this;
    }

    public TaggedBeaconBuilder withFullSessionMetrics(String fullSessionMetrics) {
        this.fullSessionMetrics = fullSessionMetrics;
        return this;
    }

    /**
     * Throws InvalidSerializationDataException when the type or a required field is missing, or
     * when the limit leaves no room for payload. Throws CannotSplitSelfMonitoringBeaconsException
     * when a self-monitoring beacon is larger than the limit.
     */
    public List<byte[]> build() throws InvalidSerializationDataException, CannotSplitSelfMonitoringBeaconsException, InvalidTypeException {
        if (type == null)
            throw new InvalidSerializationDataException("Please specify Beacon type");

        // JSON, IMAGE and REASON beacons need visitorId, visitId, startTime and endTime. On top of
        // that, IMAGE needs imageId and image, JSON needs json, and REASON needs reason.
        if ((type == BeaconDataType.IMAGE || type == BeaconDataType.JSON || type == BeaconDataType.REASON) &&
                (
                        visitorId == null ||
                                visitId == null ||
                                endTime == null ||
                                startTime == null ||
                                ((type == BeaconDataType.IMAGE) && (imageId == null || image == null)) ||
                                ((type == BeaconDataType.JSON) && (json == null)) ||
                                ((type == BeaconDataType.REASON) && (reason == null))
                )
        ) {
            throw new InvalidSerializationDataException("Wrong fields for " + type + " beacon type");
        }

        // Self-monitoring needs only the metrics text. Null ids or times are skipped later by
        // serializeBeacon.
        if (type == BeaconDataType.SELF_MONITORING) {
            if (fullSessionMetrics == null)
                throw new InvalidSerializationDataException("Wrong fields for selfmonitoring beacon type");
        }
        switch (type) {
            case JSON:
            case IMAGE:
            case REASON: {
                // getBytes uses the platform default charset, the same conversion serializeBeacon
                // applies when it writes these ids.
                byte[] visitorIdB = visitorId.getBytes();
                byte[] visitIdB = visitId.getBytes();

                // initialize array of beacons
                List<byte[]> beacons = new ArrayList<>();


                // get the complete payload
                byte[] completePayload = getPayload();
                // One id per build call, repeated in every piece cut from this payload; a second
                // build call gets a new one.
                String sentUid = UUID.randomUUID().toString();

                // estimated size of all headers written around the payload of one beacon
                int headerSize = Tags.PROTOCOL.getSize() + 8 + visitorIdB.length + 6 + visitIdB.length + 2;
                headerSize += Tags.TYPE.getSize() + 2;
                headerSize += Tags.VISIT_STORE.getSize() + 2;
                headerSize += Tags.START_TIME.getSize() + 2;
                headerSize += Tags.END_TIME.getSize() + 2;
                headerSize += Tags.SEQUENCE_NUMBER.getSize() + 2;
                headerSize += Tags.TOTAL.getSize() + 6;
                headerSize += sentUid.length() + 2;
                headerSize += Tags.DATA_VERSION.getSize() + 6;

                // Only IMAGE beacons carry the image id, so its bytes count toward the header only
                // for that type.
                if (type == BeaconDataType.IMAGE) {
                    headerSize += imageId.getBytes().length + 6;
                }

                // Splitting happens only when the limit is positive and payload plus header
                // exceeds it. Otherwise a single beacon is produced, even if it is larger than the
                // limit.
                if ((maxBeaconSizeInB) > 0 && (completePayload.length + headerSize) > maxBeaconSizeInB) {
                    // Since payload length plus headerSize exceeds the limit, the payload is
                    // longer than maxPayloadPerBeaconInB, so any split yields at least two
                    // beacons.
                    int maxPayloadPerBeaconInB = maxBeaconSizeInB - headerSize;
                    if (maxPayloadPerBeaconInB <= 0) {
                        throw new InvalidSerializationDataException("Max beacon size less or equal to headers size");
                    }

                    // get the number of beacons needed
                    int beaconsNumber = new BigDecimal(completePayload.length)
                            .divide(new BigDecimal(maxPayloadPerBeaconInB), RoundingMode.UP)
                            .intValue();


                    for (int i = 0, index = 0; i < beaconsNumber; i++) {
                        // With the numbers above, the chunks are [0,1000), [1000,2000) and
                        // [2000,2500). Math.min trims the last chunk to the payload's end.
                        byte[] payloadBytes = Arrays.copyOfRange(completePayload, index, Math.min(index + maxPayloadPerBeaconInB, completePayload.length));
                        // Sequence numbers start at 1, and every piece repeats the same total.
                        byte[] serializedBeacon = serializeBeacon(payloadBytes, sentUid, i + 1, beaconsNumber);

                        index += maxPayloadPerBeaconInB;
                        beacons.add(serializedBeacon);
                    }
                } else {
                    // Passing -1 for both arguments makes serializeBeacon omit the SEQUENCE_NUMBER
                    // and TOTAL tags.
                    byte[] serializedBeacon = serializeBeacon(completePayload, sentUid, -1, -1);
                    beacons.add(serializedBeacon);
                }
                return beacons;
            }
            case SELF_MONITORING:
                String sentUid = UUID.randomUUID().toString();
                // For this type serializeBeacon takes the metrics from the fullSessionMetrics
                // field under FULL_SESSION_SELF_MONITORING, not from payloadBytes.
                byte[] selfMonData = getPayload();
                byte[] selfMonSerializedBeacon = serializeBeacon(selfMonData, sentUid, -1, -1);
                // The check runs on the finished beacon. There is no splitting path, so an
                // oversize beacon throws instead.
                if (maxBeaconSizeInB > 0 && selfMonSerializedBeacon.length > maxBeaconSizeInB)
                    throw new CannotSplitSelfMonitoringBeaconsException();
                // Callers get an unmodifiable one-element list here, unlike the ArrayList returned
                // for the other types.
                return Collections.singletonList(selfMonSerializedBeacon);
            default:
                throw new InvalidTypeException("Type should be Valid");
        }
    }

    /**
     * Takes the payload, beacon id and split numbers as arguments and everything else from the
     * builder's fields. Sections are written in a fixed order: protocol, visitor, visit, visit
     * store, type, times, split numbers, beacon id, data, then the type-specific trailing tags.
     */
    public final byte[] serializeBeacon(byte[] payloadBytes, String sentUid, Integer sequenceNumber, Integer totalSplit) throws InvalidSerializationDataException {
        // init byte serializer
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // write protocol constructs (tag + bytes)
            writeTag(outputStream, Tags.PROTOCOL);
            // The protocol value 5 follows its tag directly as a 2-byte big-endian short, with no
            // length field.
            outputStream.write(ByteBuffer.allocate(2).putShort((short) 5).array());

            // write visitor construct (tag + length + bytes)
            if (visitorId != null) {
                byte[] visitorIdBytes = visitorId.getBytes();
                writeTaggedBytes(outputStream, Tags.VISITOR, visitorIdBytes);
            }

            // write visit construct (tag + length + bytes)
            if (visitId != null) {
                byte[] visitIdBytes = visitId.getBytes();
                writeTaggedBytes(outputStream, Tags.VISIT, visitIdBytes);
            }

            // write visit store id construct
            if (!BeaconDataType.SELF_MONITORING.equals(type)) {
                writeTag(outputStream, Tags.VISIT_STORE);
                outputStream.write(VisitStoreType.VISIT_STORE_TWO.getVisitStoreId());
            }

            // write type id
            writeTag(outputStream, Tags.TYPE);
            // write(int) keeps only the low 8 bits, so the id takes one byte; SELF_MONITORING's
            // -100 becomes 0x9C.
            outputStream.write(type.getSerializedId());

            // write start time
            if (startTime != null) {
                writeTag(outputStream, Tags.START_TIME);
                outputStream.write(ByteBuffer.allocate(8).putLong(startTime).array());
            }

            // write end time
            if (endTime != null) {
                writeTag(outputStream, Tags.END_TIME);
                outputStream.write(ByteBuffer.allocate(8).putLong(endTime).array());
            }

            // Both values are unboxed and must differ from -1; build passes either both as -1 or a
            // real sequence and total.
            if (sequenceNumber != -1 && totalSplit != -1) {// write sequence number
                writeTag(outputStream, Tags.SEQUENCE_NUMBER);
                outputStream.write(ByteBuffer.allocate(4).putInt(sequenceNumber).array());

                writeTag(outputStream, Tags.TOTAL);
                outputStream.write(ByteBuffer.allocate(4).putInt(totalSplit).array());
            }

            // write unique id
            writeTaggedBytes(outputStream, Tags.BEACON_ID, sentUid.getBytes());

            // write data
            if (type == BeaconDataType.IMAGE) {
                // Every piece of a split image repeats the image id, while payloadBytes holds only
                // that piece's chunk.
                if (imageId != null) {
                    byte[] tag = imageId.getBytes();
                    writeTaggedBytes(outputStream, Tags.IMAGE_ID, tag);
                }
                writeTaggedBytes(outputStream, Tags.IMAGE, payloadBytes);
            } else if (type == BeaconDataType.JSON) {
                writeTaggedBytes(outputStream, Tags.JSON, payloadBytes);
            }
        } catch (IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes one of the fields");
        }

        // The data version comes after the payload, so it sits at the end of each JSON piece.
        try {
            if (type == BeaconDataType.JSON) {
                // write data version
                writeTag(outputStream, Tags.DATA_VERSION);
                outputStream.write(ByteBuffer.allocate(2).putShort(dataVersion).array());
            }
        } catch (IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes data version");
        }

        try {
            if (type == BeaconDataType.SELF_MONITORING) {
                writeTaggedBytes(outputStream, Tags.FULL_SESSION_SELF_MONITORING, fullSessionMetrics.getBytes());
            }
        } catch (IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes full session metrics");
        }

        try {
            // The reason is one raw byte written straight after its tag with no length prefix;
            // getPayload makes payloadBytes exactly that one byte.
            if (type == BeaconDataType.REASON && reason != null) {
                writeTag(outputStream, Tags.REASON);
                outputStream.write(payloadBytes);
            }
        } catch (IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes reason tag");
        }
        return outputStream.toByteArray();
    }

    /**
     * IMAGE returns the image array itself, not a copy. JSON returns the text's bytes and REASON a
     * one-byte array holding the tag id. Every other type, self-monitoring included, falls through
     * to the metrics text, which build has already checked is non-null.
     */
    public final byte[] getPayload() {
        byte[] completePayload;


        if (type == BeaconDataType.IMAGE) {
            completePayload = image;
        } else if (type == BeaconDataType.JSON) {
            completePayload = json.getBytes();
        } else if (type == BeaconDataType.REASON) {
            completePayload = new byte[]{reason.getSerializedId()};
        } else {
            completePayload = fullSessionMetrics.getBytes();
        }
        return completePayload;
    }

    /**
     * Layout is a 2-byte tag, a 4-byte big-endian length, then the bytes. A 3-byte value therefore
     * takes 2 + 4 + 3 = 9 bytes.
     */
    public static void writeTaggedBytes(ByteArrayOutputStream outputStream, Tags tag, byte[] value) throws IOException {
        writeTag(outputStream, tag);
        outputStream.write(ByteBuffer.allocate(4).putInt(value.length).array());
        outputStream.write(value);
    }

    /**
     * The identifier is written as a 2-byte big-endian short with nothing after it; the caller
     * writes any value that follows.
     */
    public static void writeTag(ByteArrayOutputStream outputStream, Tags tag) throws IOException {
        outputStream.write(ByteBuffer.allocate(2).putShort(tag.getIdentifier()).array());
    }

}
