package t4;

import java.io.File;
import java.util.Set;

/** Datadog's FileOrchestrator under its obfuscated name: n is getWritableFile, u getReadableFile, v getRootDir and k getMetadataFile. */
public interface a_2 {
    File n(boolean forceNewFile);

    File u(Set<?> excludeFiles);

    File v();

    File k(File file);
}
