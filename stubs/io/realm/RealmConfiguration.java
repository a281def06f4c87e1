// Stands in for Realm's io.realm (its native engine cannot load on the JVM); part of a small in-memory store.
package io.realm;

/** Names the in-memory store a Realm instance uses. */
public class RealmConfiguration {

    final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** The stand-in allows writes on any thread. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
