package com.tornevo.core.viewmodel;

import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A listener of any interface that keeps the calls made to it, so a test can wait for one. */
final class Calls {
    private final List<Object[]> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    <T> T listener(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "listener";
            synchronized (calls) {
                Object[] call = new Object[1 + (args == null ? 0 : args.length)];
                call[0] = method.getName();
                if (args != null) System.arraycopy(args, 0, call, 1, args.length);
                calls.add(call);
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    /** The arguments of the last call of the method, or null. */
    Object[] last(String method) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) if (calls.get(i)[0].equals(method)) return calls.get(i);
        }
        return null;
    }

    /** Waits (up to 10 s, running the main thread's tasks) for a call of the method. */
    Object[] await(String method) throws InterruptedException {
        if (!Backend.waitFor(() -> last(method) != null)) fail("no call of " + method + "; calls: " + names());
        return last(method);
    }

    String names() {
        StringBuilder out = new StringBuilder();
        synchronized (calls) {
            for (Object[] c : calls) out.append(java.util.Arrays.toString(c)).append(' ');
        }
        return out.toString().trim();
    }
}
