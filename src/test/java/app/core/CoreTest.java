/*
 * Plain JUnit tests of assorted core helpers: an analytics delegate checked against a recording
 * proxy, consent scope tables, int and long binary search, continuation plumbing, Status, and a
 * dependency registry. The continuation tests share EMPTY as a completion.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import analytics.bridge.AnalyticsDelegate;

import app.apk.ConsentScope;
import app.apk.ConsentType;
import app.cancellation.CancellableTask;
import app.collections.ArrayUtils;
import app.coroutines.LambdaContinuation;
import app.dispatch.DispatchSymbols;
import app.dispatch.InterceptedContinuation;
import app.functions.ChainedIdentityTransform;
import app.functions.IdentityTransform;
import app.registry.BindingType;
import app.registry.DependencyHolder;
import app.registry.DependencyRegistry;
import app.services.ServiceBinding;
import app.status.Status;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.functions.Function0;

import O1.AnalyticsApi;

import org.junit.Test;

public class CoreTest {
    /**
     * Completion used wherever a continuation is required but its result does not matter; its
     * empty context holds no interceptor, and results are ignored.
     */
    static final Continuation EMPTY = new Continuation() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void analyticsDelegateForwardsEveryCallAndItsResult() throws Exception {
        // Every proxy call is recorded as the method name followed by its arguments as rendered by
        // Arrays.toString.
        List<Object> calls = new ArrayList<>();
        AnalyticsApi api = (AnalyticsApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{AnalyticsApi.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    Class<?> type = method.getReturnType();
                    // A fixed value per return type, such as 7L for long and the method's own name
                    // for String, lets forwarded results be compared exactly; any other type gets
                    // an empty map.
                    return type == long.class ? 7L : type == int.class ? 3 : type == void.class ? null
                            : type == String.class ? method.getName() : type == List.class ? List.of(1) : Collections.emptyMap();
                });
        AnalyticsDelegate delegate = new AnalyticsDelegate(api);
        for (Method method : AnalyticsApi.class.getMethods()) {
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                Class<?> type = method.getParameterTypes()[i];
                // Arguments follow the parameter type: a String at index 1 is s1, booleans are
                // true, and everything else is null.
                args[i] = type == String.class ? "s" + i : type == boolean.class ? (Object) true : null;
            }
            Object result = method.invoke(delegate, args);
            // A proxy receives null args for a method with no parameters, and
            // Arrays.toString(null) renders as null, so the expected string is built the same way.
            assertEquals(method.getName() + Arrays.toString(args.length == 0 ? null : args), calls.get(calls.size() - 1));
            assertEquals(method.invoke(api, args), result);
        }
        // Each method adds one record through the delegate and one from the direct call to api, so
        // 26 records mean 13 methods.
        assertEquals(26, calls.size());
    }

    @Test
    public void consentScopesListTheirTypes() {
        // Scopes list their consent types in a fixed order, and the arrays must match element for
        // element.
        assertArrayEquals(new ConsentType[]{ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE},
                ConsentScope.STORAGE.getConsentTypes());
        assertArrayEquals(new ConsentType[]{ConsentType.AD_USER_DATA}, ConsentScope.DMA.getDefaultTypes());
    }

    @Test
    public void binarySearchFindsOrGivesTheInsertionPoint() {
        int[] ints = {1, 3, 7, 9};
        // Arguments are the number of leading elements to search, then the key; a hit returns the
        // index, so 7 gives 2.
        assertEquals(2, ArrayUtils.binarySearchInts(4, 7, ints));
        // A miss returns the bitwise complement of the insertion point: 5 belongs before 7 at
        // index 2, giving ~2, which is -3.
        assertEquals(~2, ArrayUtils.binarySearchInts(4, 5, ints));
        assertEquals(~0, ArrayUtils.binarySearchInts(4, 0, ints));
        assertEquals(~4, ArrayUtils.binarySearchInts(4, 10, ints));
        // Only the first two elements, 1 and 3, are searched, so 9 inserts at 2 even though it
        // sits at index 3.
        assertEquals(~2, ArrayUtils.binarySearchInts(2, 9, ints));
        // An empty range gives ~0, which is -1.
        assertEquals(-1, ArrayUtils.binarySearchInts(0, 1, ints));
        long[] longs = {-5L, 0L, 8L};
        // The long variant takes the array first, then the count and the key.
        assertEquals(0, ArrayUtils.binarySearchLongs(longs, 3, -5L));
        assertEquals(~3, ArrayUtils.binarySearchLongs(longs, 3, 9L));
        // A null array throws NullPointerException rather than being treated as empty.
        assertThrows(NullPointerException.class, () -> ArrayUtils.binarySearchInts(1, 1, null));
        assertThrows(NullPointerException.class, () -> ArrayUtils.binarySearchLongs(null, 1, 1L));
    }

    @Test
    public void releaseWaitsForAClaimedContinuationThenDetachesItsTask() throws Exception {
        ChainedIdentityTransform continuation = new ChainedIdentityTransform(EMPTY, EmptyCoroutineContext.INSTANCE);
        InterceptedContinuation intercepted = new InterceptedContinuation(EMPTY);
        List<Object> owner = new ArrayList<>();
        CancellableTask task = new CancellableTask(owner);
        // CLAIMED marks the intercepted continuation as held elsewhere, so releaseIntercepted is
        // expected to wait until the state changes.
        intercepted.reusableState = DispatchSymbols.CLAIMED;
        continuation.intercepted = intercepted;
        // After 100 ms this thread replaces CLAIMED with the task, which ends the wait.
        Thread dispatcher = new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            intercepted.reusableState = task;
        });
        dispatcher.start();
        // Runs on the test thread and returns only after the state has moved on from CLAIMED.
        continuation.releaseIntercepted();
        // The task is expected to leave its owner list empty once it is detached.
        assertTrue(owner.isEmpty());
        // After the release, the continuation is expected to point at CompletedContinuation in
        // place of the intercepted one.
        assertSame(CompletedContinuation.INSTANCE, continuation.intercepted);
    }

    @Test
    public void transformsPassResultsAndThrowFailures() {
        // invokeSuspend is expected to return a plain value unchanged.
        assertEquals("ok", new ChainedIdentityTransform(EMPTY, EmptyCoroutineContext.INSTANCE).invokeSuspend("ok"));
        IdentityTransform transform = new IdentityTransform(EMPTY);
        assertSame(EmptyCoroutineContext.INSTANCE, transform.getContext());
        IllegalStateException failure = new IllegalStateException("failed");
        // A failure Result makes invokeSuspend rethrow the original exception itself.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> transform.invokeSuspend(ResultKt.createFailure(failure))));
        // An element keyed by ContinuationInterceptor.Key puts an interceptor into the context.
        CoroutineContext interceptor = new AbstractCoroutineContextElement(ContinuationInterceptor.Key) {
        };
        Continuation other = new ChainedIdentityTransform(EMPTY, interceptor);
        // IdentityTransform is expected to reject a completion whose context holds an interceptor.
        assertThrows(IllegalArgumentException.class, () -> new IdentityTransform(other));
        // A null completion falls back to the empty context.
        assertSame(EmptyCoroutineContext.INSTANCE, new IdentityTransform(null).getContext());
    }

    /**
     * A minimal LambdaContinuation of arity 2 that also implements Function0, used to check arity
     * and toString.
     */
    static final class Lambda extends LambdaContinuation implements Function0<Object> {
        Lambda(Continuation completion) {
            super(2, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }

        @Override
        public Object invoke() {
            return null;
        }
    }

    @Test
    public void lambdaContinuationReportsArityAndRendersItself() {
        assertEquals(2, new Lambda(null).getArity());
        // Without a completion, toString renders the Function0 type; with one, it names the class
        // of the continuation.
        assertEquals("Function0<java.lang.Object>", new Lambda(null).toString());
        assertEquals("Continuation at app.core.CoreTest$Lambda", new Lambda(EMPTY).toString());
    }

    @Test
    public void statusCarriesItsOutcome() {
        // SUCCESS reports success; failure keeps the message, and keeps the cause when one is
        // given, else null.
        assertTrue(Status.SUCCESS.succeeded);
        Exception cause = new Exception("cause");
        Status failure = Status.failure("bad", cause);
        assertEquals("bad", failure.getMessage());
        assertSame(cause, failure.exception);
        assertEquals(null, Status.failure("bad").exception);
    }

    @Test
    public void registryKeepsTheBindingUnderBindingType() {
        ServiceBinding binding = new ServiceBinding() {
        };
        // A holder's binding is filed under BindingType.class, not under its own class; with no
        // holders the map is empty.
        DependencyRegistry registry = new DependencyRegistry(Collections.singleton(new DependencyHolder(binding)));
        assertSame(binding, registry.bindings.get(BindingType.class));
        assertTrue(new DependencyRegistry(Collections.emptySet()).bindings.isEmpty());
    }
}
