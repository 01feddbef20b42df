/*
 * Gathers many two-argument java.nio.file.Files calls, plus one FileUtils helper, behind a single
 * IOBiFunction whose branch is picked by the kind fixed at construction. Callers pass untyped left
 * and right arguments, and each branch casts them to what its call needs. The kind and the
 * argument types must therefore agree, or a ClassCastException is thrown. Results come back boxed
 * as Object, such as a Boolean for isSameFile, and IOExceptions from the Files calls reach the
 * caller unchanged.
 */
package app.io2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.UserPrincipal;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBiFunction;

public final class FileOperation implements IOBiFunction {
    public final int kind;

    public FileOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object left, Object right) throws IOException {
        // Kinds 0 to 23 are explicit, and any other value runs walkFileTree with right as the
        // visitor.
        return switch (this.kind) {
            case 0 -> FileUtils.k((Path) left, (IOException) right);
            case 1 -> Files.setOwner((Path) left, (UserPrincipal) right);
            // For varargs parameters such as FileAttribute, LinkOption and OpenOption, right must
            // already be a built array, possibly empty, not a single element.
            case 2 -> Files.createDirectories((Path) left, (FileAttribute<?>[]) right);
            case 3 -> Files.createLink((Path) left, (Path) right);
            case 4 -> Files.copy((Path) left, (OutputStream) right);
            case 5 -> Files.newBufferedReader((Path) left, (Charset) right);
            case 6 -> Files.newDirectoryStream((Path) left, (DirectoryStream.Filter<? super Path>) right);
            case 7 -> Files.getPosixFilePermissions((Path) left, (LinkOption[]) right);
            case 8 -> Files.newDirectoryStream((Path) left, (String) right);
            case 9 -> Files.setLastModifiedTime ((Path) left, (FileTime) right);
            case 10 -> Files.getOwner((Path) left, (LinkOption[]) right);
            case 11 -> Files.readAllLines((Path) left, (Charset) right);
            // Files.lines returns a lazily read Stream that keeps the file open. Like the reader,
            // writer, channel, stream and directory-stream branches, the caller must close what is
            // returned.
            case 12 -> Files.lines ((Path) left, (Charset) right);
            case 13 -> Files.newByteChannel((Path) left, (OpenOption[]) right);
            case 14 -> Files.createDirectory((Path) left, (FileAttribute<?>[]) right);
            // The raw Set's elements must be PosixFilePermission values.
            // Files.setPosixFilePermissions throws UnsupportedOperationException on file systems
            // without POSIX attributes.
            case 15 -> Files.setPosixFilePermissions((Path) left, (Set) right);
            case 16 -> Files.createFile((Path) left, (FileAttribute<?>[]) right);
            case 17 -> Files.newInputStream((Path) left, (OpenOption[]) right);
            case 18 -> Files.walk((Path) left, (FileVisitOption[]) right);
            // Unlike the other branches, left here is a String prefix rather than a Path.
            case 19 -> Files.createTempDirectory((String) left, (FileAttribute<?>[]) right);
            case 20 -> Files.isSameFile((Path) left, (Path) right);
            case 21 -> Files.getLastModifiedTime((Path) left, (LinkOption[]) right);
            case 22 -> Files.newBufferedWriter((Path) left, (OpenOption[]) right);
            case 23 -> Files.newOutputStream((Path) left, (OpenOption[]) right);
            default -> Files.walkFileTree((Path) left, (FileVisitor<? super Path>) right);
        };
    }
}
