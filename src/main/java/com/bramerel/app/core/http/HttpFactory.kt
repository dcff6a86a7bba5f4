/*
 * Sends POST requests and returns the reply body as text. post and postWithFiles only decide the
 * content type and how the body is written. Both hand a writer lambda to send, which opens the
 * connection, sets timeouts, runs the writer, and reads the reply. Every IOException, including
 * those thrown while writing a body, ends as a null result.
 */
package com.bramerel.app.core.http

import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Posts JSON to url and returns the answer's text, or null when the server gives none (an error status, no connection). */
fun post(url: String, body: String): String? = send(url, "application/json; charset=utf-8") {
    // Kotlin's toByteArray encodes as UTF-8 by default, which matches the charset named in the
    // header.
    it.write(body.toByteArray())
}

/** Posts the JSON as the part "data" and each file as a part "files", and returns the answer's text. */
fun postWithFiles(url: String, body: String, files: List<String>): String? {
    // The boundary takes the current nano time, for example "----photo123456789", so that it is
    // unlikely to occur inside a part.
    val boundary = "----photo" + System.nanoTime()
    return send(url, "multipart/form-data; boundary=$boundary") { out ->
        out.writeBytes("--$boundary\r\nContent-Disposition: form-data; name=\"data\"\r\n")
        out.writeBytes("Content-Type: application/json; charset=utf-8\r\n\r\n")
        out.write(body.toByteArray())
        out.writeBytes("\r\n")
        for (path in files) {
            val file = File(path)
            // Only the file's own name goes into filename; its directories are not sent.
            out.writeBytes("--$boundary\r\nContent-Disposition: form-data; name=\"files\"; filename=\"${file.name}\"\r\n")
            out.writeBytes("Content-Type: application/octet-stream\r\n\r\n")
            // The whole file is read into memory. A missing file throws an IOException inside
            // send, so the entire post returns null.
            out.write(file.readBytes())
            out.writeBytes("\r\n")
        }
        // The trailing "--" marks the last boundary and closes the multipart body.
        out.writeBytes("--$boundary--\r\n")
    }
}

/**
 * Opens a POST connection to url and sets the content type. It lets write fill the request body,
 * then returns the reply text, or null on an error status or IOException.
 */
private fun send(url: String, contentType: String, write: (DataOutputStream) -> Unit): String? {
    return try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The connect and the read each get up to 10 seconds before an IOException ends the
        // request.
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.setRequestProperty("Content-Type", contentType)
        // use closes the stream once write returns, even if write throws, and this completes the
        // request body.
        DataOutputStream(connection.outputStream).use(write)
        // Any status below 400 counts as an answer and its body is read. A 404 or a 500, for
        // example, gives null without reading the error stream.
        val text = if (connection.responseCode < 400) connection.inputStream.bufferedReader().use { it.readText() } else null
        connection.disconnect()
        text
    } catch (e: IOException) {
        null
    }
}
