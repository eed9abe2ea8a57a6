package com.dortatix.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void zipHoldsTheExistingFilesAndIsNamedByItsTime() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        File db = new File(dir, "debug.db");
        try (FileOutputStream out = new FileOutputStream(db)) {
            out.write("rows".getBytes("UTF-8"));
        }
        String zip = Logger.zipFiles(new String[] { db.getPath(), new File(dir, "missing").getPath() },
                new File(dir, "out").getPath());
        assertNotNull(zip);
        String name = new File(zip).getName();
        // DebugLogger reads the name back with this pattern
        assertNotNull(new SimpleDateFormat(Logger.ZIP_NAME_FORMAT).parse(name.substring(0, name.length() - 4)));
        try (ZipFile zf = new ZipFile(zip)) {
            assertEquals(1, zf.size());
            assertNotNull(zf.getEntry("debug.db"));
        }
    }

    @Test
    public void zipFailsWhenTheFolderCannotBeMade() throws Exception {
        File file = File.createTempFile("notadir", ".txt");
        assertNull(Logger.zipFiles(new String[0], new File(file, "sub").getPath()));
    }
}
