// Stand-in for the ad SDK: the ad slot to load.
package com.touchxd.fusionsdk.model;

public class AdCode {
    private final String codeId;

    private AdCode(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public AdCode build() {
            return new AdCode(codeId);
        }
    }
}
