// Stand-in for a lambda of the AmneziaWG config library: supplies the error for a line that is not "Key = value".
package org.amnezia.awg.config;

import java.util.function.Supplier;

public final class ParseErrorSupplier implements Supplier<BadConfigException> {
    // The number picks the lambda of the merged group; the config parser uses only this one.
    public ParseErrorSupplier(int lambdaNumber) {
    }

    @Override
    public BadConfigException get() {
        return new BadConfigException(null);
    }
}
