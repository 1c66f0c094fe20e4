/*
 * Stand-in for RxCache (no registry here serves it): builds a provider interface whose methods
 * wrap a loader Flowable with a cache persisted as JSON files under a directory.
 *
 * A call's key is the method name with its DynamicKey (and group). A stored record that is fresh,
 * or expired while useExpiredDataIfLoaderNotAvailable is set, is given back without asking the
 * loader, unless EvictDynamicKey(true) is passed. Otherwise the loader's item is stored with the
 * method's LifeCache lifetime and given on; when the loader fails, the stored record (if any)
 * is given instead.
 */
package io.rx_cache2.internal;

import io.reactivex.Flowable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.victoralbertos.jolyglot.JolyglotGenerics;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Records live only as files under the cache directory, one per key and group: the first line is
 * the expiry time in milliseconds (Long.MAX_VALUE without LifeCache) and the second is the JSON.
 * The library's RxCache also keeps an in-memory layer. Only a Flowable loader as the first
 * argument and a Flowable return type are handled here, while the library also accepts Observable,
 * Single and Maybe providers and Reply results.
 */
public final class RxCache {
    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder, File cacheDirectory, JolyglotGenerics jolyglot) {
        this.cacheDirectory = cacheDirectory;
        this.jolyglot = jolyglot;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredData;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(method, args));
    }

    private Flowable<Object> call(Method method, Object[] args) {
        @SuppressWarnings("unchecked")
        Flowable<Object> loader = (Flowable<Object>) args[0];
        String key = method.getName() + "$";
        String group = "";
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof DynamicKey) {
                key += ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof DynamicKeyGroup) {
                key += ((DynamicKeyGroup) arg).getDynamicKey();
                group = String.valueOf(((DynamicKeyGroup) arg).getGroup());
            } else if (arg instanceof EvictDynamicKey) {
                evict = ((EvictDynamicKey) arg).evict();
            }
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifeMillis = life == null ? 0 : life.timeUnit().toMillis(life.duration());
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        String prefix = encode(key) + "$";
        File file = new File(cacheDirectory, prefix + encode(group));
        boolean evicting = evict;
        return Flowable.defer(() -> {
            Object stored = retrieve(file, type);
            if (stored != null && !evicting) {
                return Flowable.just(stored);
            }
            return loader.map(item -> {
                if (evicting) {
                    clear(prefix);
                }
                save(file, item, lifeMillis);
                return item;
            }).onErrorResumeNext((Throwable error) -> {
                if (evicting) {
                    clear(prefix);
                }
                return stored != null ? Flowable.just(stored) : Flowable.error(error);
            });
        });
    }

    private Object retrieve(File file, Type type) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        String[] record = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n", 2);
        if (Long.parseLong(record[0]) < System.currentTimeMillis() && !useExpiredDataIfLoaderNotAvailable) {
            file.delete();
            return null;
        }
        return jolyglot.fromJson(record[1], type);
    }

    private void save(File file, Object item, long lifeMillis) throws IOException {
        cacheDirectory.mkdirs();
        long expires = lifeMillis == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + lifeMillis;
        Files.write(file.toPath(), (expires + "\n" + jolyglot.toJson(item)).getBytes(StandardCharsets.UTF_8));
    }

    private void clear(String prefix) {
        File[] files = cacheDirectory.listFiles((dir, name) -> name.startsWith(prefix));
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private boolean useExpiredData;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            this.useExpiredData = useExpiredData;
            return this;
        }

        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            return new RxCache(this, cacheDirectory, jolyglot);
        }
    }
}
