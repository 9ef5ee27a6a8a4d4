// Stand-in for FastBLE's BleScanRuleConfig: the auto-connect flag and scan length that BleManager
// applies to its scans and connects. A service-UUID filter is taken but not kept: the app sets none.
// Hands on to nothing.
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {
    private boolean autoConnect;
    private long scanTimeOut = 10000;

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
