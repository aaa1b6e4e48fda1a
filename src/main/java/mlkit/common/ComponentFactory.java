/*
 * Builds one of three components from an options object, with the branch chosen by the componentId
 * fixed at construction. Each branch gets the application context and the DataProvider from the
 * SdkContext singleton and passes them to the new component. Id 0 prepares the event runtime and
 * then creates a ComponentInitializer. Id 1 creates a DocumentReader with its own logger and key.
 * Any other id creates a TextReader with its own logger.
 */
package mlkit.common;

import document.DocumentLogger;
import document.DocumentOptions;
import document.DocumentReader;

import text.TextLogger;
import text.TextOptions;
import text.TextReader;

import android.content.Context;

import java.util.ArrayList;

import backend.EventDestination;
import core.ComponentCreator;
import encoding.EncodingName;
import runtime.EventRuntime;
import sdk.DataProvider;
import sdk.SdkContext;
import transport.EventTransport;

public final class ComponentFactory extends ComponentCreator {
    /**
     * Chooses the branch in create. Values other than 0 and 1 all fall to the TextReader branch.
     */
    public final int componentId;

    public ComponentFactory(int componentId) {
        super(2);
        this.componentId = componentId;
    }

    @Override
    public final Object create(Object obj) {
        // obj must match the branch: MlKitLoggingOptions for 0, DocumentOptions for 1, and
        // TextOptions otherwise. A non-null object of another type makes the cast throw
        // ClassCastException.
        switch (this.componentId) {
            case 0:
                {
                    MlKitLoggingOptions mlKitLoggingOptions = (MlKitLoggingOptions) obj;
                    Object modules = ComponentInitializer.optionalModules;
                    SdkContext sdkContext = SdkContext.getInstance();
                    Context context = SdkContext.getInstance().getContext();
                    ArrayList arrayList = new ArrayList();
                    EventTransport transport = new EventTransport(10);
                    EventDestination destination = EventDestination.INSTANCE;
                    // The runtime is initialized with the context before getInstance() is used to
                    // register a factory for the shared EventDestination.
                    EventRuntime.initialize(context);
                    EventRuntime.getInstance().newFactory(destination);
                    EventDestination.supportedEncodings.contains(new EncodingName("json"));
                    arrayList.add(transport);
                    Context appContext = sdkContext.getContext();
                    DataProvider dataProvider = (DataProvider) sdkContext.get(DataProvider.class);
                    return new ComponentInitializer(appContext, dataProvider);
                }
            case 1:
                {
                    DocumentOptions options = (DocumentOptions) obj;
                    Object shared = DocumentReader.shared;
                    SdkContext sdkContext = SdkContext.getInstance();
                    Context context = SdkContext.getInstance().getContext();
                    DocumentLogger logger = new DocumentLogger(context, options);
                    Context appContext = sdkContext.getContext();
                    DataProvider dataProvider = (DataProvider) sdkContext.get(DataProvider.class);
                    // options must be non-null here, because reading its key dereferences it.
                    String key = options.key;
                    return new DocumentReader(appContext, dataProvider, logger, key);
                }
            default:
                {
                    TextOptions options = (TextOptions) obj;
                    Object shared = TextReader.shared;
                    SdkContext sdkContext = SdkContext.getInstance();
                    Context context = SdkContext.getInstance().getContext();
                    TextLogger logger = new TextLogger(context, options);
                    Context appContext = sdkContext.getContext();
                    DataProvider dataProvider = (DataProvider) sdkContext.get(DataProvider.class);
                    return new TextReader(appContext, dataProvider, logger);
                }
        }
    }
}
