package com.dortatix.framework.services.device.helpers;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class NativeInterfaceTest {

    private static void write(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    @Test
    public void sizesAreSummedPerTypeIncludingSubFoldersAndUnknownExtensionsAreSkipped() throws Exception {
        NativeInterface.ntvPrepareExtentionMap("jpg:Images\nPNG:Images\nmp3:Audio\nbroken line\n");
        File dir = Files.createTempDirectory("scan").toFile();
        File sub = new File(dir, "sub");
        sub.mkdir();
        write(new File(dir, "a.jpg"), 10);
        write(new File(sub, "b.png"), 5);
        write(new File(dir, "c.MP3"), 7);
        write(new File(dir, "d.bin"), 100);
        write(new File(dir, "noext"), 100);
        String list = NativeInterface.ntvExtensionSizeList(dir.getPath());
        assertEquals(new HashSet<>(Arrays.asList("Images:15", "Audio:7")), new HashSet<>(Arrays.asList(list.split("\n"))));
    }
}
