package app.io.filters;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilenameFilter(final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // The match is case-sensitive and tests only the bare name, never the directory.
        return name.startsWith(prefix);
    }
}
