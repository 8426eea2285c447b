/*
 * Writes a PrintDocumentAdapter's pages to a PDF file at a given path without any print dialog.
 * print() drives the adapter's callbacks in a fixed order: layout runs first, and only inside
 * onLayoutFinished is the file opened and writing of all pages requested. onWriteFinished closes
 * the descriptor and then notifies the listener. The attributes given to the constructor set page
 * size and margins for every layout.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import com.renvoria.utils.HtmlConverter;

import java.io.File;
import java.io.IOException;

/**
 * Writes a print adapter's output to a PDF file, then calls the listener. It sits in
 * android.print because the constructors of the adapter's layout and write callbacks are
 * package-private.
 */
public class PdfPrint {

    /**
     * Used by every layout this instance runs, so one instance can print many documents with the
     * same settings.
     */
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Lays out the adapter's document, writes all its pages to path and then calls
     * listener.success(). Nothing is called when layout or writing fails.
     */
    public void print(final PrintDocumentAdapter printAdapter, final String path,
                      final HtmlConverter.Companion.HtmlConvertListener listener) {
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                // The file is opened only after layout succeeds, so a failed layout never leaves a
                // descriptor open. A null descriptor means the file could not be created or
                // opened, and the print stops silently here.
                final ParcelFileDescriptor output = getOutputFile(path);
                if (output == null) {
                    return;
                }
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output,
                        new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                super.onWriteFinished(pages);
                                // The descriptor is closed before success() so the listener sees
                                // the finished file. A close failure is only logged, and success
                                // is still reported.
                                try {
                                    output.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                listener.success();
                            }
                        });
            }
        }, null);
    }

    /**
     * Creates any missing parent folders and the file, then opens it read-write. An existing file
     * is opened as it is, and any IOException is logged and gives null.
     */
    private ParcelFileDescriptor getOutputFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            file.createNewFile();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
