// Stands in for com.kirer.lib: a file request body that reports write progress.
package com.kirer.lib.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class UploadFileRequestBody extends RequestBody {
    private final File file;
    private final FileUploadObserver observer;

    public UploadFileRequestBody(File file, FileUploadObserver observer) {
        this.file = file;
        this.observer = observer;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength(), done = 0;
        int last = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                sink.write(buf, 0, n);
                done += n;
                int p = (int) (done * 100 / total);
                if (p != last) observer.onProgress(last = p);
            }
        }
    }
}
