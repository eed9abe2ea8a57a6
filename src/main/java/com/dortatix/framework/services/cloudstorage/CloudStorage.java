/*
 * Uploads a local file to an S3 bucket on a background thread and reports the outcome through a
 * Promise. sendFile builds an HTTPS client from the given key pair and names the object with a
 * random UUID plus ".zip". It then starts a thread that does the put, shuts the client down, and
 * resolves the promise with a JSON object whose "name" is "transferred" or "failedTransferring".
 * setServiceMethodsMap registers sendFile and its four string parameters for IPC dispatch.
 */
package com.dortatix.framework.services.cloudstorage;

import com.amazonaws.Protocol;
import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.logger.Logger;

import java.io.File;
import java.util.UUID;

import org.json.JSONObject;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;

/**
 * This Service will transfer a file to a cloud storage bucket.
 */
public class CloudStorage extends Service {

    @Override
    public Promise internalServiceInitialize() {
        // Nothing needs setting up here because the client is built per call in sendFile, so
        // initialization resolves at once with true.
        return Promise.resolveImmediate(Boolean.TRUE);
    }

    /**
     * Returns before the upload finishes, so callers must wait on the promise. Each call makes its
     * own client, so concurrent calls share no state.
     */
    public Promise sendFile(String path, String bucketName, String accessKeyID,
            String secretKey) {

        Promise pr = new Promise();

        File file = new File(path);
        ClientConfiguration clientConfig = new ClientConfiguration();
        clientConfig.setProtocol(Protocol.HTTPS);
        BasicAWSCredentials credentials = new BasicAWSCredentials(accessKeyID, secretKey);
        AmazonS3Client transferClient = new AmazonS3Client(credentials,
                clientConfig);

        // The object key ignores the local file name: it is a fresh random UUID with ".zip"
        // appended, so two uploads of the same path land under different keys.
        String fileName = UUID.randomUUID().toString() + ".zip";
        final PutObjectRequest request =
                new PutObjectRequest(bucketName, fileName, file);

        // The network call runs off the caller's thread and the thread is not kept, so the promise
        // is the only way to learn the result.
        Thread trd = new Thread(new Runnable() {
            @Override
            public void run() {
                PutObjectResult result = null;
                JSONObject object = new JSONObject();
                try {
                    result = transferClient.putObject(request);
                } catch (Exception e) {
                    Logger.error("Exception while trying to send file to bucket: " + e.toString());
                } finally {
                    // The client is shut down whether the put succeeded or threw, since it serves
                    // only this one request.
                    transferClient.shutdown();
                }
                try {
                    // Success means a result carrying an ETag. A thrown put leaves result null, so
                    // it also yields "failedTransferring".
                    if (result != null && result.getETag() != null) {
                        object.put("name", "transferred");
                    } else {
                        object.put("name", "failedTransferring");
                    }
                    pr.resolve(object);
                } catch (Exception e) {

                }
            }
        });

        trd.start();

        return pr;
    }

    @Override
    public void setServiceMethodsMap() {
        // The names and types arrays registered below must stay in the same order as sendFile's
        // parameters.
        mServiceMethodsMap.put(IPC.protocol.request.SEND_FILE, "sendFile");
        mNativeMethodParamNames.put("sendFile", new String[] {"path", "bucketName", "accessKeyID", "secretKey"});
        mNativeMethodParamTypes.put("sendFile", new Class[] {String.class, String.class, String.class, String.class});
    }

    @Override
    public void setServiceName() {
        mServiceName = "cloudStorage";

    }

}
