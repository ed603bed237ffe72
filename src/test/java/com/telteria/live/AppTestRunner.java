package com.telteria.live;

import com.telteria.live.server.TestServer;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Robolectric with the backend stand-in: the server starts before the application does, and the
 * app's base URL setting (telteria.api.url) points at it. Each test class starts from the seed.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("telteria.api.url", TestServer.get().baseUrl());
    }

    @Override
    protected Statement classBlock(RunNotifier notifier) {
        Statement tests = super.classBlock(notifier);
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                TestServer.get().reset();
                tests.evaluate();
            }
        };
    }

    /**
     * A request that a test's last step sent may still be under way. Its answer is let in before
     * the application is torn down, so that it is not delivered to the next test's main looper.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // The rooms a test leaves open hear the IM no more: the JVM keeps them, and one left open
        // would answer the next test's room messages with requests of its own for that room.
        try {
            Class<?> im = bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("com.telteria.live.imUtils.ImManager");
            ((List<?>) ReflectionHelpers.getStaticField(im, "eventHandlers")).clear();
            // Nor the app's bus: a live room left open would take the next test's PK as its own.
            ReflectionHelpers.setStaticField(im.getClassLoader().loadClass("unnamed.EventBus2"), "defaultInstance", null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.telteria.live.server")
                .build();
    }
}
