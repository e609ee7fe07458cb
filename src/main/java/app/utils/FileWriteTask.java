package app.utils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Appends content to filePath, creating the file if absent.
 */
public final class FileWriteTask implements Callable {

    public final String filePath;
    public final String content;

    public FileWriteTask (String filePath, String content) {
        this.filePath = filePath;
        this.content = content;
    }

    // Appends the content to the file; the result tells whether the write succeeded.
    @Override
    public Object call() {
        BufferedWriter writer = null;
        boolean success;

        try {
            // The true flag opens in append mode, so repeated tasks accumulate.
            writer = new BufferedWriter(new FileWriter(filePath, true));
            writer.write(content);
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                    success = false;
                }
            }
        }

        // Boolean result reflects opening, writing and closing; closing flushes the buffered
        // content, so a failure there is a failed write too.
        return success;
    }
}
