package app.ads;

import app.impression.AdError2;

import android.os.Build;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.Executor;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import com.dravodex.sdk.impl.b1;

/**
 * Runs a request on a network executor, then re-posts itself to deliver the stored result. It
 * compares by request priority so a priority queue can order pending dispatchers.
 */
public class NetworkDispatcher<T> implements Runnable, Comparable<NetworkDispatcher> {
    public final Clock clock;
    public final b1 connectivity;
    public final Executor networkExecutor;
    public final HttpConnectionFactory connectionFactory;
    public final Handler mainHandler;
    public final Request<T> request;
    public Response<T> response;
    /**
     * Stays null when no response arrived, for example when OooO0o() returned false or the request
     * threw, and is passed as-is to the delivery callbacks.
     */
    public RawResponse httpResponse;
    public boolean canReportProgress = true;

    public NetworkDispatcher(Executor executor, HttpConnectionFactory connectionFactory, b1 connectivity, Clock clock, Handler handler, Request<T> request) {
        this.networkExecutor = executor;
        this.connectionFactory = connectionFactory;
        this.connectivity = connectivity;
        this.clock = clock;
        this.mainHandler = handler;
        this.request = request;
    }

    @Override
    public void run() {
        // Once a response exists, this runnable is re-posted to deliver it.
        Response<T> completed = response;
        if (completed != null) {
            // Exceptions from the request's delivery callbacks are logged and dropped, so they
            // never escape the handler or executor.
            try {
                AdError2 error = completed.error;
                if (error == null) {
                    request.deliverResponse(completed.result, httpResponse);
                } else {
                    request.deliverError(error, httpResponse);
                }
            } catch (Exception e) {
                AdLog2.logInfo("NetworkDispatcher", "deliver result: " + e.toString());
            }
            return;
        }

        // Only run the network code if the state is "not executed".  Then, update the state
        // to "executed" to prevent re-execution.
        if (!request.state.compareAndSet(0, 1)) {
            return;
        }

        final long startNanos = clock.nanoTime();

        try {
            // The request is sent only when connectivity.OooO0o() returns true; otherwise the
            // result is INTERNET_UNAVAILABLE with no network call.
            if (connectivity.OooO0o()) {
                httpResponse = performWithRetry(request);
                int statusCode = httpResponse.statusCode;
                // Only 2xx statuses reach parseResponse. For example, 404 becomes NETWORK_FAILURE
                // with "Failure due to HTTP status code 404".
                if (statusCode >= 200 && statusCode < 300) {
                    response = request.parseResponse(httpResponse);
                } else {
                    response = Response.error(new AdError2(AdError2.ErrorReason.NETWORK_FAILURE, "Failure due to HTTP status code " + statusCode));
                }
            } else {
                response = Response.error(new AdError2(AdError2.ErrorReason.INTERNET_UNAVAILABLE,"Internet Unavailable"));
            }

        } catch (UnknownHostException | InterruptedIOException | SSLException | SocketException exception) {
            // SocketTimeoutException is an InterruptedIOException, so a timeout on the retry lands
            // here. OooO0o() is checked again to choose NETWORK_FAILURE or INTERNET_UNAVAILABLE,
            // and the exception is reported either way.
            if (connectivity.OooO0o()) {
                response = Response.error(new AdError2(AdError2.ErrorReason.NETWORK_FAILURE, exception.toString()));
            } else {
                response = Response.error(new AdError2(AdError2.ErrorReason.INTERNET_UNAVAILABLE,"Internet Unavailable"));
            }
            reportError("network_failure_dispatcher_exception", exception.toString());
        } catch (Throwable exception) {
            // This also catches plain IOExceptions, such as the -1 status from performRequest or a
            // failed file write, not only parsing errors.
            if (connectivity.OooO0o()) {
                response = Response.error(new AdError2(AdError2.ErrorReason.MISCELLANEOUS, exception.toString()));
            } else {
                response = Response.error(new AdError2(AdError2.ErrorReason.INTERNET_UNAVAILABLE,"Internet Unavailable"));
            }
            reportError("request_json_serialization_error", exception.toString());
        } finally {
            // Report on how long this network request took.
            request.totalMillis = clock.nanoTime() - startNanos;

            // The re-run finds response set and takes the delivery branch. Mode 0 delivers on
            // mainHandler and 1 on networkExecutor; any other mode delivers nothing.
            switch (request.deliveryMode) {
                case 0:
                    mainHandler.post(this);
                    break;
                case 1:
                    networkExecutor.execute(this);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public int compareTo(NetworkDispatcher other) {
        // A smaller priority value compares lower, so a PriorityBlockingQueue hands that
        // dispatcher out first.
        return request.priority.getValue() - other.request.priority.getValue();
    }

    /**
     * Removes only a DownloadRequest's "<name>.tmp" sibling, the same path downloadToFile writes to.
     * For example, "ad.mp4" gives "ad.mp4.tmp".
     */
    public final void deleteTempFile() {
        if (request != null && request.file != null) {
            if (request instanceof DownloadRequest) {
                File tempFile = new File(request.file.getParentFile(), request.file.getName() + ".tmp");
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
        }
    }

    // ---------- Request execution ----------

    /**
     * Wrapper for {@link #performRequest} which retries once, with a doubled timeout, when the first attempt
     * times out.  If the retry also times out, the {@link SocketTimeoutException} is rethrown.
     */
    public final RawResponse performWithRetry(Request<T> request) throws IOException {
        SocketTimeoutException exception;
        // Used for both the connect and read timeouts: 10000 ms on the first attempt, 20000 ms on
        // the retry. Only SocketTimeoutException is retried; other IOExceptions propagate at once.
        int baseReadTimeoutMillis = 10000;
        int maxRetries = request.retryCount;

        for (int retryCount = 0; ; retryCount++) {
            try {
                // Try to perform the request.  If no exception was thrown then return the result.
                return performRequest(request, baseReadTimeoutMillis);
            } catch (SocketTimeoutException e) {
                // The attempt timed out.
                exception = e;
            }

            // retryCount is advanced only by the loop update, so each retry counts once
            // toward maxRetries. With maxRetries 1 that allows exactly one retry.
            if (retryCount < maxRetries ) {
                // Otherwise increase the timeout and retry the request.
                baseReadTimeoutMillis *= 2;
            } else {
                // Out of retries: rethrow the SocketTimeoutException.
                throw exception;
            }
        }
    }

    /**
     * Method for performing the request.  This can be used for making general https requests as well as for downloading files and videos.
     */
    public final RawResponse performRequest(Request<T> request, int attempts) throws IOException {
        // Reset on every attempt so a retried download can report progress again.
        canReportProgress = true;
        HttpResponse requestPayload = request.buildPayload();
        Map<String, String> responseHeaders = requestPayload.headers;
        HttpURLConnection connection = connectionFactory.openConnection2(request);

        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(SslUtils.INSTANCE.getTrustedSocketFactory());
        }

        // Set default timeouts.
        connection.setConnectTimeout(attempts);
        // attempts holds a timeout in milliseconds, not a count: performWithRetry passes 10000,
        // then 20000.
        connection.setReadTimeout(attempts);
        connection.setUseCaches(false);
        connection.setDoInput(true);

        try {
            addHeaders(responseHeaders, connection);
            // Must be set before writeRequestBody, because getOutputStream opens the connection
            // and the method can no longer change after that.
            connection.setRequestMethod(request.method);
            writeRequestBody(requestPayload, connection);
            // The timer starts after the body is written, so connectMillis measures only the
            // getResponseCode call.
            long startNanos = clock.nanoTime();
            int statusCode;
            try {
                statusCode = connection.getResponseCode();
            } catch (Throwable e) {
                // connectMillis is recorded even when getResponseCode throws.
                request.connectMillis = clock.nanoTime() - startNanos;
                throw e;
            }
            long connectNanos = clock.nanoTime();
            request.connectMillis = connectNanos - startNanos;

            // HttpURLConnection returns -1 when the reply isn't valid HTTP. This IOException is
            // not retried.
            if (statusCode == -1) {
                throw new IOException("Could not retrieve response code from HttpsURLConnection.");
            }

            // Read time is measured from the moment the status code arrived.
            byte[] bodyBytes = readResponseBody(connection, statusCode, connectNanos);
            return new RawResponse(statusCode, bodyBytes);
        } finally {
            // Runs on every exit, including errors, so each attempt closes its own connection.
            connection.disconnect();
        }
    }

    /**
     * Returns a boolean indicating whether or not the HTTP status code indicates that the response has a body.
     */
    public static boolean hasResponseBody(int statusCode) {
        // 1xx, 204 and 304 responses carry no body. For example, 200 gives true and 304 gives
        // false.
        return !(statusCode >= 100 && statusCode < 200) && statusCode != 204 && statusCode != 304;
    }

    /**
     * When request.file is set, the body goes to disk and an empty array is returned. readMillis
     * is recorded even if reading throws.
     */
    public final byte[] readResponseBody(final HttpURLConnection connection, int statusCode, final long readStart) throws IOException {
        byte[] body = new byte[0];
        try {
            if (hasResponseBody(statusCode)) {
                if (request.file != null) {
                    downloadToFile(connection);
                } else {
                    body = readResponseBytes(connection);
                }
            } else {
                body = new byte[0];
            }
        } finally {
            long readNanos = clock.nanoTime();
            request.readMillis = readNanos - readStart;
        }
        return body;
    }

    /**
     * Writes request body to HttpsURLConnection
     *
     * @param requestPayload
     * @param connection     HttpUrlConnection used to perform the request
     * @throws IOException
     */
    public final void writeRequestBody(HttpResponse requestPayload, HttpURLConnection connection) throws IOException {
        // Only POST with a non-null body sends one; other methods ignore the payload body.
        if (request.method.equals("POST") && requestPayload.body != null) {
            connection.setDoOutput(true);
            // setDoOutput must come before getOutputStream. Fixed-length mode sends Content-Length
            // and streams the body without buffering all of it.
            connection.setFixedLengthStreamingMode(requestPayload.body.length);
            if (requestPayload.contentType != null) {
                connection.addRequestProperty("Content-Type", requestPayload.contentType);
            }
            // Closing the stream here finishes the body before getResponseCode reads the reply.
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                out.write(requestPayload.body);
            }
        }
    }

    /**
     * Report video download progress to DownloadRequest
     */
    public final void reportProgress(String url, long contentLength) {
        // Reports at most once per performRequest attempt, since performRequest resets the flag.
        if (canReportProgress) {
            canReportProgress = false; // Don't report again.
            request.onDownloadProgress(url, contentLength);
        }
    }

    /**
     * Adds HTTP headers to a {@link HttpsURLConnection}
     *
     * @param headers    Map of string header key-value pairs
     * @param connection HttpsUrlConnection to add headers to
     */
    public final void addHeaders(Map<String, String> headers, HttpURLConnection connection) {
        // A null map adds no headers. addRequestProperty appends, so any earlier value for the
        // same key is kept.
        if (headers != null) {
            for (String key : headers.keySet()) {
                connection.addRequestProperty(key, headers.get(key));
            }
        }
    }


    public final void reportError(String name, String extra) {
        try {
            // Deleting the temp file first matters: downloadToFile treats an existing .tmp as
            // already downloaded and would skip a later attempt.
            deleteTempFile();
            Analytics.track(new ErrorEvent(name, extra, "", ""));
        } catch (Exception e) {
            // Ignore - we're just doing our best to report and we don't care about errors related to the failure.
        }
    }

    /**
     * getInputStream throws for error statuses such as 404, so the error stream is read instead. A
     * null error stream yields an empty array.
     */
    public final byte[] readResponseBytes(final HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        byte[] responseBytes = null;
        try {
            try {
                inputStream = connection.getInputStream();
            } catch (IOException e) {
                inputStream = connection.getErrorStream();
            }
            responseBytes = inputStream != null ? IoUtils.readAllBytes(new BufferedInputStream(inputStream)) : new byte[0];
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return responseBytes;
    }


    public final void downloadToFile(final HttpURLConnection connection) throws IOException
    {
        // Setup temp file for download
        File tempFile = new File(request.file.getParentFile(), request.file.getName() + ".tmp");
        boolean skipDownload = false;

        // If a temp file for this download already exists then don't make the request again.
        if (request instanceof DownloadRequest) {
            if (tempFile.exists()) {
                skipDownload = true;
            } else {
                // Create new temp file.
                boolean fileCreated = tempFile.createNewFile();
                // createNewFile returns false if the file already exists, for example one created
                // between the exists check and this call.
                if (!fileCreated) {
                    throw new IOException("Video temp file was not created and doesn't exist");
                }
            }
        }

        // A skipped download neither reads the body nor renames, so request.file is left as it
        // was.
        if (skipDownload) {
            return;
        }
        if (request instanceof DownloadRequest) {
            // Reported once, before reading, with the length from the headers (-1 when unknown).
            reportProgress(request.url, getContentLength(connection));
        }


        // Make request and report data downloaded.
        try (InputStream inputStream = connection.getInputStream()) {
            // Initiate the stream reader
            try (FileOutputStream os = new FileOutputStream(tempFile)) {
                if (request instanceof DownloadRequest) {
                    int bytes;
                    byte[] buffer = new byte[8192];

                    while ((bytes = inputStream.read(buffer)) != -1) {
                        // Checked on every 8192-byte chunk, so deleting the temp file elsewhere,
                        // for example through deleteTempFile, aborts the download.
                        if (tempFile.exists()) {
                            os.write(buffer, 0, bytes);
                        } else {
                            throw new IOException("Temp file was deleted during download");
                        }
                    }
                } else {
                    // Bodies for requests other than DownloadRequest are copied through
                    // IoUtils.copyCapped without the deletion check.
                    IoUtils.copyCapped(inputStream, os);
                }
            }
        } catch (IOException e) {
            // Remove the partial temp file so a later attempt downloads again.
            tempFile.delete();
            throw e;
        }

        // Rename temp file to its actual name
        if (!tempFile.renameTo(request.file)) {
            // Both branches log a ErrorEvent and throw. They differ only in whether the temp
            // file could be removed.
            if (tempFile.delete()) {
                String extra = "Unable to move " + tempFile.getAbsolutePath() + " to " + request.file.getAbsolutePath();
                Analytics.track(new ErrorEvent("response_data_write_error", extra, "", ""));
                throw new IOException(extra);
            } else {
                String extra = "Unable to delete " + tempFile.getAbsolutePath() + " after failing to rename to " + request.file.getAbsolutePath();
                Analytics.track(new ErrorEvent("response_data_write_error", extra, "", ""));
                throw new IOException(extra);
            }
        }
    }

    public final long getContentLength(final HttpURLConnection connection) {
        // getContentLengthLong exists from API 24 (N). Earlier versions return an int, which is -1
        // when the length is unknown.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? connection.getContentLength() : connection.getContentLengthLong();
    }

}
