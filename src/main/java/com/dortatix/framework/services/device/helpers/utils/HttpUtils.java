/*
 * Sends an HTTP request with a string body and, on status 200, parses the response as a JSON
 * object. Calls are serialised on the class. Private helpers handle redirects: they pull a target
 * URL out of HTML, either from a meta refresh tag or from a script "location" assignment,
 * URL-decode repeatedly, or re-encode a URL while keeping its separators. Another helper splits a
 * Play store or market link into referrer and package, recording them in a caller-supplied JSON
 * object and returning one of the short status codes.
 */
package com.dortatix.framework.services.device.helpers.utils;

import com.dortatix.logger.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HttpUtils
{
    /**
     * The constant's name() is passed directly as the HTTP request method string.
     */
    public enum HttpRequestMethods
    {
        GET,
        POST,
        HEAD,
        OPTIONS,
        PUT,
        DELETE,
        TRACE
    }

    /**
     * 15 * 1000 = 15000 ms, that is, 15 seconds.
     */
    private static final int CONNECTION_TIMEOUT_MILIS = 15*1000;

    /**
     * Status codes returned by CheckMarketLink, spaced 0x10 apart.
     */
    private static final short ERROR_TRACK_URL_OK = 0x1000;
    private static final short ERROR_TRACK_URL_NO_CONNECTIVITY_ON_DEVICE = 0x1010;
    private static final short ERROR_TRACK_URL_NO_REFERRER_FOUND = 0x1020;
    private static final short ERROR_TRACK_URL_PROCESSING_FAILED = 0x1030;
    private static final short ERROR_TRACK_URL_GENERIC = 0x1040;


    private static boolean CheckConnection()
    {
        return false;
    }

    private static short CheckMarketLink(String redirectUrl,JSONObject origIntentObject)
    {
        if(redirectUrl != null && (redirectUrl.contains("://play.google.com") || redirectUrl.contains("market://")))
        {
            try
            {
                if(redirectUrl != null && redirectUrl.contains("referrer") && redirectUrl.contains("id"))
                {
                    // Decoding first turns encoded separators such as %3D and %26 into "=" and "&"
                    // so the searches below can find them.
                    redirectUrl = java.net.URLDecoder.decode(redirectUrl, "UTF-8");
                    String referrer = redirectUrl.substring(redirectUrl.indexOf("referrer=") + "referrer=".length());
                    String packageName = redirectUrl.substring(redirectUrl.indexOf("id=") + "id=".length(),redirectUrl.indexOf("&"));
                    origIntentObject.put("referrer", referrer);
                    origIntentObject.put("package", packageName);
                    return ERROR_TRACK_URL_OK;
                }
                else if (redirectUrl != null && !redirectUrl.contains("referrer"))
                {
                    return ERROR_TRACK_URL_NO_REFERRER_FOUND;
                }
            }
            catch (Exception ex)
            {
                return ERROR_TRACK_URL_OK;
            }
        }
        else
        {
            return ERROR_TRACK_URL_PROCESSING_FAILED;
        }

        // Reached when the link contains "referrer" but not "id".
        return ERROR_TRACK_URL_OK;
    }

    /**
     * Decodes until the string stops changing. For example, "%2541" becomes "%41", then "A", then
     * stops. If decoding throws, for example on a malformed escape, it logs and returns the last
     * successfully decoded value.
     */
    private static String MCEdecoderUrl(String baseURL) {
        try {
            while (!(baseURL.equals(URLDecoder.decode(baseURL, "UTF-8")))) {
                baseURL = URLDecoder.decode(baseURL, "UTF-8");
            }
        } catch (Exception ex) {
            Logger.log("Exception in decoding URL");
        }
        return baseURL;
    }

    // Looks for a redirection in the page head first, then in the script tags
    private static String GetLoactionFromContent(String i_content) {
        String redirectURL = null;
        try {
            redirectURL = GetLocationFromMetaHead(i_content);
            if (redirectURL == null) {
                redirectURL = GetLocationFromScriptTags(i_content);
            }
        } catch (Exception ex) {
            Logger.log("Exception in get location from content");
        }
        return redirectURL;
    }

    // If rediraction is in head of the page
    private static String GetLocationFromMetaHead(String i_content) {
        String redirectURL = null;
        // "http-equiv="refresh"" must match exactly, while "url=" is found case-insensitively; the
        // +4 skips the length of "url=".
        if ((i_content.contains("http-equiv=\"refresh\""))
                && (i_content.toLowerCase().contains("url="))) {
            redirectURL = i_content
                    .substring(i_content.toLowerCase().indexOf("url=") + 4);
            if (redirectURL.contains(">")) {
                redirectURL = redirectURL.substring(0, redirectURL.indexOf(">"));
            }

            if (redirectURL.contains("/>")) {
                redirectURL = redirectURL.substring(0, redirectURL.indexOf("/>"));
            }

            if (redirectURL.contains("'>")) {
                redirectURL = redirectURL.substring(0, redirectURL.indexOf("'>"));
            }
            redirectURL = redirectURL.replaceAll("[\"]", "");
            redirectURL = redirectURL.replaceAll("[']", "");
            redirectURL = redirectURL.trim();
        }
        return redirectURL;
    }

    // If redirection is in Tail of the page
    private static String GetLocationFromScriptTags(String i_content) {
        // Narrows to the first "location", then to the first "=" after it, so the quote search
        // below only sees the assigned value.
        i_content = i_content.substring(i_content.indexOf("location"));
        i_content = i_content.substring(i_content.indexOf("="));
        // The earlier of the two quote positions marks the start of the URL. The slice then runs
        // to the last occurrence of that same quote character, and the remaining leading quote is
        // removed along with the others below.
        int part1 = i_content.toLowerCase().indexOf('\'');
        int part2 = i_content.toLowerCase().indexOf('\"');
        // Getting the first string
        i_content = i_content.substring((part1 < part2) ? part1 : part2, i_content
                .lastIndexOf((part1 < part2) ? "\'" : "\""));
        if (i_content.contains(">")) {
            i_content = i_content.substring(0, i_content.indexOf(">"));
        }
        if (i_content.contains("/>")) {
            i_content = i_content.substring(0, i_content.indexOf("/>"));
        }
        if (i_content.contains("'>")) {
            i_content = i_content.substring(0, i_content.indexOf("'>"));
        }
        i_content = i_content.replaceAll("[\"]", "");
        i_content = i_content.replaceAll("[']", "");
        i_content = i_content.trim();
        return i_content;
    }

    private static String partiallyEncode(String redirectUrl) {
        try {
            redirectUrl =  URLEncoder.encode(redirectUrl, "UTF-8")
                    .replaceAll("%3A", ":")
                    .replaceAll("%2F", "/")
                    .replaceAll("%3F", "?")
                    .replaceAll("%26", "&")
                    .replaceAll("%3D", "=")
                    .replaceAll("%25", "%");
        } catch (Exception ex) {

        }
        return redirectUrl;
    }

    /**
     * headers and postRequestString must not be null, since both are dereferenced unconditionally,
     * and the body is written for every method. It returns only on HTTP 200 with a body that
     * parses as a JSON object; every other outcome throws.
     */
    public synchronized static JSONObject httpPostAndGetResponse(String urlString,
                                                         int maxConnectionTimeMillis, HttpRequestMethods httpMethod,
                                                         Map<String,String> headers, String postRequestString) throws Exception{
        InputStream inputStream = null;
        InputStreamReader streamReader = null;
        BufferedReader reader = null;
        OutputStream outputStream = null;
        HttpURLConnection connection = null ;

        try
        {
            JSONObject returnJson = null;
            int statusCode = 0;
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            connection.setRequestMethod(httpMethod.name());

            for(String key : headers.keySet())
                connection.setRequestProperty(key, headers.get(key));

            connection.setAllowUserInteraction(false);
            connection.setConnectTimeout(maxConnectionTimeMillis);
            connection.setReadTimeout(maxConnectionTimeMillis);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // The length is taken before writing, so it must describe the same body written on the
            // next lines.
            connection.setRequestProperty("Content-length", "" + postRequestString.getBytes().length);
            outputStream  = connection.getOutputStream ();
            outputStream.write(postRequestString.getBytes(StandardCharsets.UTF_8));

            connection.connect();
            // getResponseCode sends the request and blocks up to the read timeout for the status
            // line.
            statusCode = connection.getResponseCode();


            if (HttpURLConnection.HTTP_OK == statusCode) {
                inputStream = connection.getInputStream();
                streamReader = new InputStreamReader(inputStream);
                reader = new BufferedReader(streamReader);
                StringBuilder sb=new StringBuilder();
                String line;
                // Lines are rejoined with "\n" and the result is trimmed before parsing, so
                // surrounding whitespace does not reach the tokener.
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                }




                try
                {
                    String responseStr = sb.toString().trim();
                    JSONTokener tokener = new JSONTokener(responseStr);
                    // This requires the body to be a JSON object. An array or plain text throws
                    // JSONException, which is logged, and control then falls through to the final
                    // throw.
                    returnJson = new JSONObject(tokener);
                    // The finally block still runs after this return, closing every stream and the
                    // connection.
                    return returnJson;
                }
                catch (JSONException jex)
                {
                    Logger.error("[HttpUtils] (httpPostJsonAndGetResponse) Cannot get access token " + jex);
                }
            }

            connection.disconnect();
        }
        catch (Exception ex)
        {
            Logger.log("[HttpUtils] (httpPostJsonAndGetResponse) Exception: " +ex);
            // Callers receive a plain Exception carrying only the original message, and the throw
            // at the end of the method is not reached on this path.
            throw new Exception(ex.getMessage());
        }

        finally
        {
            // Each resource is closed in its own try block, so a failure closing one does not stop
            // the others from being closed.
            if(inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (Exception ex)
                {
                    Logger.log("[HttpUtils] (httpPostJsonAndGetResponse) failed to close inputStream: " +ex);
                }
            }

            if(reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (Exception ex)
                {
                    Logger.log("[HttpUtils] (httpPostJsonAndGetResponse) failed to close reader: " +ex);
                }
            }

            if(streamReader != null)
            {
                try
                {
                    streamReader.close();
                }
                catch (Exception ex)
                {
                    Logger.log("[HttpUtils] (httpPostJsonAndGetResponse) failed to close inputStreamReader: " +ex);
                }
            }


            if(outputStream != null)
            {
                try
                {
                    outputStream.close();
                }
                catch (Exception ex)
                {
                    Logger.log("[HttpUtils] (httpPostJsonAndGetResponse) failed to close inputStreamReader: " +ex);
                }
            }

            if(connection != null)
            {
                try {
                    connection.disconnect();
                }
                catch (Exception ex)
                {
                    Logger.error("[HttpUtils] (httpPostJsonAndGetResponse) failed to close connection " +ex);
                }
            }
        }//finally

        // Reached when the status is not 200 or when the 200 body is not a JSON object.
        throw new Exception("Failed to complete Http request");
    }
}
