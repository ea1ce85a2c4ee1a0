/*
 * Copies files and whole folder trees depth first, streaming each file through one 8 KB buffer so
 * memory use does not grow with file size.
 */
package com.bumptech.glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's file copier (not a Glide API). copy copies a file, or a folder with everything under it,
 * to dst, creating missing parent folders and replacing files that are already there.
 */
public final class FileCopier {
    private FileCopier() {
    }

    public static void copy(File src, File dst) throws IOException {
        if (src.isDirectory()) {
            // An existing folder at dst is merged into; an existing plain file there makes mkdirs
            // fail and the copy stop with IOException.
            if (!dst.isDirectory() && !dst.mkdirs()) {
                throw new IOException("Cannot create folder " + dst);
            }
            File[] children = src.listFiles();
            // listFiles gives null on an IO error or missing permission; throwing keeps that from
            // looking like an empty folder.
            if (children == null) {
                throw new IOException("Cannot list " + src);
            }
            for (File child : children) {
                copy(child, new File(dst, child.getName()));
            }
            return;
        }
        File parent = dst.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            // If the parent still cannot be made, opening the output stream below throws
            // FileNotFoundException.
            parent.mkdirs();
        }
        // try-with-resources closes both streams even when a read or write throws; an existing dst
        // is truncated as soon as it is opened.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Only the n bytes just read are written, so a last chunk of, say, 3000 bytes
                // carries no stale data from the 8192-byte buffer.
                out.write(buffer, 0, n);
            }
        }
    }
}
