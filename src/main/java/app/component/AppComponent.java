/*
 * Wires the application-scope object graph. The constructor turns the root module, the feature
 * modules and two optional inputs into a chain of ValueProvider factories, each built from
 * providers created earlier in the same constructor. Maps and sets group related providers
 * (renderer tasks, inspector commands, device signals, reporting and ad-event listeners) so that
 * one consumer receives a whole group. The ad manager at the end of the chain draws on many of
 * these providers, and getAdManager, getReportingService and getDispatcher return values from
 * providers built here. Per-request graphs are created by newRequestComponent as
 * AdRequestComponent children that receive this component and the root module.
 */
package app.component;

// Application-level object graph: builds every provider once and caches the ones wrapped in CachedProvider.
public final class AppComponent extends BaseComponent {
	/**
	 * Same object as this. It is kept as a field so newRequestComponent can hand the parent
	 * component to each child component it creates.
	 */
	public final AppComponent self = this;
	/**
	 * Root module. Its static RootComponent accessors supply application context, executors,
	 * settings, storage and other platform objects to many factories below, and the module is
	 * passed on to every request component.
	 */
	public final RootComponent module;
	/**
	 * Context module. Kept after construction because getContextInfo reads it on each call;
	 * several factories below also capture it directly.
	 */
	public final ContextModule context;
	/**
	 * Activity module. Kept for getActivityHandle and access$getActivity$p; most activity-named
	 * listener factories below capture it as their only argument.
	 */
	public final ActivityModule activity;
	/**
	 * Passed into many factories below and exposed through access$getContextHolder$p, so every
	 * consumer shares this one factory object.
	 */
	public final ValueProvider contextHolder;
	/**
	 * The dispatcher, scheduler and executor providers form the threading base of the graph; many
	 * later factories take one or more of them.
	 */
	public final ValueProvider dispatcherProvider;
	public final ValueProvider schedulerProvider;
	public final ValueProvider executorProvider;
	/**
	 * Consumed only by the ad manager factory.
	 */
	public final ValueProvider requestFactory;
	public final ValueProvider callbackHolder;
	public final ValueProvider handlerProvider;
	public final ValueProvider loaderProvider;
	public final ValueProvider signalsProvider;
	public final ValueProvider rendererProvider;
	/**
	 * Two-entry map keyed by TaskType, used only by rendererRegistry.
	 */
	public final ValueProvider rendererMap;
	public final ValueProvider rendererRegistry;
	public final ValueProvider interstitialProvider;
	public final ValueProvider listenerList;
	public final ValueProvider listenerProvider;
	/**
	 * One-element set; its only consumer is adapterFactory.
	 */
	public final ValueProvider pluginList;
	public final ValueProvider adapterProvider;
	public final ValueProvider adapterFactory;
	public final ValueProvider webViewProvider;
	public final ValueProvider cookieProvider;
	public final ValueProvider cookieStore;
	public final ValueProvider wrapperProvider;
	public final ValueProvider messageProvider;
	public final ValueProvider messageRepository;
	public final ValueProvider messageStore;
	public final ValueProvider resourceProvider;
	public final ValueProvider bannerProvider;
	public final ValueProvider compatProvider;
	public final ValueProvider measurementFactory;
	public final ValueProvider consentProvider;
	public final ValueProvider measurementHolder;
	public final ValueProvider inspectorDataProvider;
	/**
	 * Inspector commands keyed by name; read together with settingsMap by inspectorSettings.
	 */
	public final ValueProvider commandMap;
	public final ValueProvider settingsProvider;
	public final ValueProvider cookieCommand;
	public final ValueProvider renderCommand;
	public final ValueProvider optOutCommand;
	public final ValueProvider verticalCommand;
	public final ValueProvider consentConfigCommand;
	public final ValueProvider gestureCommand;
	public final ValueProvider testModeCommand;
	/**
	 * Seven setting commands keyed by name; the second map given to inspectorSettings.
	 */
	public final ValueProvider settingsMap;
	public final ValueProvider inspectorSettings;
	public final ValueProvider consentOptions;
	public final ValueProvider clockProvider;
	public final ValueProvider formatProvider;
	public final ValueProvider adRequestProvider;
	public final ValueProvider resourceIds;
	/**
	 * Wraps the optional settings input passed to the constructor, so it may hold null.
	 */
	public final ValueProvider settingsSource;
	public final ValueProvider tableProvider;
	public final ValueProvider tableFactory;
	public final ValueProvider serviceProvider;
	public final ValueProvider storeProvider;
	public final ValueProvider fileProvider;
	public final ValueProvider reportingProvider;
	public final ValueProvider inspectorProvider;
	public final ValueProvider idProvider;
	public final ValueProvider idFactory;
	public final ValueProvider sourceProvider;
	public final ValueProvider sourceStore;
	public final ValueProvider consentStore;
	public final ValueProvider timestampSignal;
	public final ValueProvider delayedTimestampSignal;
	public final ValueProvider configLoader;
	public final ValueProvider configCache;
	public final ValueProvider configSignal;
	public final ValueProvider deviceSignal;
	public final ValueProvider displaySignal;
	public final ValueProvider networkSignal;
	public final ValueProvider extensionSet;
	public final ValueProvider extensionSignal;
	public final ValueProvider threadSignal;
	public final ValueProvider settingsSignal;
	public final ValueProvider extensionSetSignal;
	public final ValueProvider contextInfo;
	public final ValueProvider contextSignal;
	public final ValueProvider appContextSignal;
	public final ValueProvider sourceSignal;
	public final ValueProvider settingsSourceSignal;
	public final ValueProvider versionSignal;
	public final ValueProvider packageSignal;
	public final ValueProvider timerLoader;
	public final ValueProvider timerSignal;
	public final ValueProvider localeSignal;
	public final ValueProvider screenSignal;
	public final ValueProvider memorySignal;
	public final ValueProvider packageManagerSignal;
	public final ValueProvider batterySignal;
	public final ValueProvider browserSignal;
	public final ValueProvider displayMetricsSignal;
	public final ValueProvider poolProvider;
	public final ValueProvider requestSignal;
	public final ValueProvider audioSignal;
	/**
	 * Wraps the optional extra-signals input, so it may hold null.
	 */
	public final ValueProvider extraSignalsInstance;
	public final ValueProvider extraSignal;
	public final ValueProvider handlerSignal;
	public final ValueProvider deviceInfoSignal;
	public final ValueProvider inspectorSignal;
	public final ValueProvider measurementSignal;
	public final ValueProvider executorSignal;
	public final ValueProvider layoutSignal;
	public final ValueProvider audioManagerSignal;
	public final ValueProvider connectivitySignal;
	public final ValueProvider storageSignal;
	/**
	 * Set of every signal provider; consumed only by signalCollector.
	 */
	public final ValueProvider signalSet;
	/**
	 * Combines the signal set with dispatcher and SDK version; its only consumer is
	 * adLoaderFactory.
	 */
	public final ValueProvider signalCollector;
	public final ValueProvider adLoaderFactory;
	public final ValueProvider adRequestCreator;
	public final ValueProvider adRequestLoader;
	public final ValueProvider adRequestListener;
	/**
	 * Listener set handed to reportingService, which getReportingService exposes.
	 */
	public final ValueProvider reportingListeners;
	public final ValueProvider reportingService;
	public final ValueProvider contextUtils;
	public final ValueProvider logBuffer;
	public final ValueProvider sessionManager;
	/**
	 * Provider holding this component itself, so factories built after it can reach the whole
	 * graph.
	 */
	public final ValueProvider componentInstance;
	public final ValueProvider componentLoader;
	public final ValueProvider poolTask;
	public final ValueProvider rtbRenderer;
	public final ValueProvider holderProvider;
	public final ValueProvider adUnitProvider;
	public final ValueProvider firstPartyLoader;
	public final ValueProvider firstPartyRenderer;
	public final ValueProvider contextRendererSource;
	public final ValueProvider activityRenderer;
	public final ValueProvider recursiveRenderer;
	public final ValueProvider thirdPartyLoader;
	public final ValueProvider adsProvider;
	/**
	 * Four renderers keyed by name; the only input to rendererSelector.
	 */
	public final ValueProvider rendererByName;
	public final ValueProvider rendererSelector;
	public final ValueProvider adPipeline;
	public final ValueProvider loadListener;
	public final ValueProvider tableLoadListener;
	public final ValueProvider loadListeners;
	public final ValueProvider loadListenerHub;
	/**
	 * Provider created from null; passed to the ad manager factory.
	 */
	public final ValueProvider emptyInstance;
	public final ValueProvider networkContext;
	public final ValueProvider endpointProvider;
	public final ValueProvider httpRequestFactory;
	public final ValueProvider networkLoader;
	public final ValueProvider networkSettings;
	public final ValueProvider networkRequestTask;
	public final ValueProvider networkAdapter;
	/**
	 * Single-entry provider map keyed by "Network", read by adapterLoader.
	 */
	public final ValueProvider adapterByName;
	public final ValueProvider parcelProvider;
	public final ValueProvider tableEventListener;
	public final ValueProvider eventReporter;
	public final ValueProvider eventReporterListener;
	public final ValueProvider serviceListener;
	public final ValueProvider cookieListener;
	public final ValueProvider activityListener;
	public final ValueProvider idListener;
	public final ValueProvider packageChecker;
	public final ValueProvider packageListener;
	/**
	 * Ad event listeners combined by adListenerHub.
	 */
	public final ValueProvider adListeners;
	public final ValueProvider adListenerHub;
	public final ValueProvider adapterLoader;
	public final ValueProvider fallbackRequest;
	public final ValueProvider fallbackTask;
	public final ValueProvider fallbackLoader;
	public final ValueProvider cacheRequest;
	public final ValueProvider cacheRequestBuilder;
	public final ValueProvider cacheTask;
	public final ValueProvider cacheLoader;
	/**
	 * Top of the graph, returned by getAdManager.
	 */
	public final ValueProvider adManager;
	public final ValueProvider cookieClickListener;
	public final ValueProvider activityClickListener;
	public final ValueProvider clickListener;
	public final ValueProvider cookieImpressionListener;
	public final ValueProvider activityImpressionListener;
	public final ValueProvider contextImpressionListener;
	public final ValueProvider impressionListener;
	public final ValueProvider tableImpressionListener;
	public final ValueProvider expandProvider;
	public final ValueProvider activityExpandListener;
	public final ValueProvider activityCloseListener;
	public final ValueProvider closeListener;
	public final ValueProvider tableCloseListener;
	public final ValueProvider cookieCloseListener;
	public final ValueProvider activityOpenListener;
	public final ValueProvider activityRewardListener;
	public final ValueProvider shadowProvider;
	public final ValueProvider pathProvider;
	public final ValueProvider tablePathListener;
	public final ValueProvider serviceEventListener;
	public final ValueProvider cookieEventListener;
	public final ValueProvider activityEventListener;
	public final ValueProvider activityAppEventListener;
	public final ValueProvider adRequestEventListener;
	public final ValueProvider experimentProvider;
	public final ValueProvider activityVideoListener;
	public final ValueProvider videoListeners;
	/**
	 * Combines the two video listener providers.
	 */
	public final ValueProvider videoListenerHub;
	public final ValueProvider activityAdminListener;
	public final ValueProvider activityMuteListener;
	public final ValueProvider activityMetadataListener;
	public final ValueProvider activityPauseListener;
	public final ValueProvider pauseListeners;
	/**
	 * Wraps the one-element pause listener set.
	 */
	public final ValueProvider pauseListenerHub;
	public final ValueProvider activityResumeListener;
	public final ValueProvider activityDisposeListener;

	/**
	 * Each factory call below passes fields assigned on earlier lines. Java rejects reading a
	 * blank final field by simple name before it is assigned, so moving a line above one of its
	 * dependencies fails to compile rather than passing null at run time. The event, ad request,
	 * reporter, cookie and format modules and the two input objects are not stored; only the
	 * factories built from them keep them.
	 */
	public AppComponent(RootComponent module, EventModule eventModule, AdRequestModule adRequestModule, ReporterModule reporterModule, CookieModule cookieModule, ActivityModule activityModule, ContextModule context, FormatModule formatModule, LoggingModule loggingModule, SettingsInput settingsInput, ExtraSignalsInput extraSignalsInput, ComponentOptions options) {
		this.module = module;
		this.context = context;
		activity = activityModule;
		// Created without CachedProvider.of, unlike the dispatcher on the next line. The same
		// factory object is shared by every consumer, but whether repeated get calls return the
		// same value depends on ContextHolderFactory.
		contextHolder = new ContextHolderFactory(context);
		// Backed by the root module's background executor. The same provider reaches
		// requestFactory, signalCollector, holderProvider, adPipeline, networkAdapter, cacheLoader
		// and getDispatcher, so all of them obtain whatever value it yields.
		dispatcherProvider = CachedProvider.of(new DispatcherFactory(RootComponent.backgroundExecutor(module)));
		schedulerProvider = CachedProvider.of(SchedulerFactory.create());
		// Needs schedulerProvider and contextHolder, both assigned above; the clock source and UI
		// executor come from the root module.
		executorProvider = CachedProvider.of(new ExecutorFactory(RootComponent.clockSource(module), RootComponent.uiExecutor(module), contextHolder, schedulerProvider, DefaultSignalFactory.create()));
		// Combines application context, measurement, version info and the two providers above. It
		// is not wrapped in CachedProvider.of, and its only consumer is the ad manager factory.
		requestFactory = new RequestBuilderFactory(RootComponent.appMeasurement(module), RootComponent.applicationContext(module), RootComponent.versionInfo(module), contextHolder, ExecutorServiceFactory.create(), DefaultSignalFactory.create(), dispatcherProvider, executorProvider);
		callbackHolder = new CallbackHolderFactory(RootComponent.applicationContext(module));
		handlerProvider = CachedProvider.of(HandlerFactory.create());
		// Shared by rendererRegistry, tableProvider and firstPartyLoader, so all three receive the
		// same loader provider; it needs callbackHolder and handlerProvider from the previous two
		// lines.
		loaderProvider = CachedProvider.of(new LoaderFactory(RootComponent.applicationContext(module), callbackHolder, RootComponent.versionInfo(module), ClockFactory.create(), handlerProvider));
		signalsProvider = CachedProvider.of(SignalsFactory.create());
		rendererProvider = CachedProvider.of(RendererFactory.create());
		// MapFactory.builder receives the entry count; here it is 2 for the two put calls, and
		// each map builder in this constructor passes the number of put calls that follow. Keep
		// the count in step with the entries when adding a task type.
		MapBuilder rendererMapBuilder = MapFactory.builder(2);
		rendererMapBuilder.put(TaskType.SIGNALS, signalsProvider);
		rendererMapBuilder.put(TaskType.RENDERER, rendererProvider);
		rendererMap = rendererMapBuilder.build();
		// Sees the signals and renderer providers only through rendererMap, so a task type missing
		// from that map is not visible here.
		rendererRegistry = new RendererRegistryFactory(loaderProvider, rendererMap);
		interstitialProvider = CachedProvider.of(new InterstitialFactory(ExecutorServiceFactory.create(), rendererRegistry));
		// SetFactory.builder takes two counts that, in every set builder in this constructor,
		// match the number of add calls and then the number of addAll calls that follow. Here two
		// add calls and no addAll; change the counts together with the calls.
		SetBuilder listenerListBuilder = SetFactory.builder(2, 0);
		listenerListBuilder.add(StartListenerFactory.create());
		listenerListBuilder.add(ErrorListenerFactory.create());
		listenerList = listenerListBuilder.build();
		// Receives the two-listener set together with executorProvider and the root configuration;
		// webViewProvider is its only consumer.
		listenerProvider = CachedProvider.of(new ListenerProviderFactory(executorProvider, listenerList, RootComponent.configuration(module)));
		// One add call, no addAll, so the counts are 1 and 0.
		SetBuilder pluginListBuilder = SetFactory.builder(1, 0);
		pluginListBuilder.add(PluginFactory.create());
		pluginList = pluginListBuilder.build();
		adapterProvider = CachedProvider.of(new AdapterProviderFactory(handlerProvider));
		// Joins the plugin set with adapterProvider; the same adapterProvider also feeds
		// storeProvider further down.
		adapterFactory = CachedProvider.of(new AdapterRegistryFactory(pluginList, adapterProvider));
		webViewProvider = CachedProvider.of(new WebViewFactory(listenerProvider, ExecutorServiceFactory.create(), adapterFactory));
		// cookieProvider is shared by cookieStore, reportingProvider, cookieListener and every
		// cookie-named listener below, so they all read the same cookie provider.
		cookieProvider = CachedProvider.of(new CookieProviderFactory(RootComponent.sharedPreferences(module), RootComponent.appMeasurement(module)));
		cookieStore = new CookieStoreFactory(cookieModule, cookieProvider, ExecutorServiceFactory.create());
		wrapperProvider = CachedProvider.of(WrapperFactory.create());
		messageProvider = new MessageFactory(RootComponent.applicationContext(module));
		messageRepository = new MessageRepositoryFactory(messageProvider, RootComponent.packageInfo(module));
		messageStore = new MessageStoreFactory(messageRepository, RootComponent.settings(module));
		// Chain of three factories: messageProvider feeds messageRepository, which feeds
		// messageStore, which feeds resourceProvider. messageRepository is also used later by
		// adRequestCreator.
		resourceProvider = new ResourceFactory(wrapperProvider, messageStore);
		bannerProvider = CachedProvider.of(new BannerFactory(resourceProvider, ExecutorServiceFactory.create()));
		// Counts 2 and 2: webViewProvider and bannerProvider go in with add, interstitialProvider
		// and cookieStore with addAll.
		SetBuilder compatBuilder = SetFactory.builder(2, 2);
		compatBuilder.addAll(interstitialProvider);
		compatBuilder.add(webViewProvider);
		compatBuilder.addAll(cookieStore);
		compatBuilder.add(bannerProvider);
		compatProvider = compatBuilder.build();
		// Receives the combined compat set; consentProvider then wraps it with the sequential
		// executor. consentProvider is shared by consentStore, adLoaderFactory, both RTB and
		// third-party renderers, adPipeline, fallbackLoader, cacheLoader and the ad manager.
		measurementFactory = new MeasurementTaskFactory(compatProvider);
		consentProvider = CachedProvider.of(new ConsentFactory(ExecutorServiceFactory.create(), RootComponent.sequentialExecutor(module), measurementFactory));
		measurementHolder = new MeasurementNpaCommandFactory(RootComponent.measurementConsent(module));
		inspectorDataProvider = new InspectorServerDataCommandFactory(RootComponent.inspectorStorage(module));
		// The string keys are the names under which inspectorSettings finds each command, so
		// renaming a key changes which incoming name reaches the command.
		MapBuilder commandMapBuilder = MapFactory.builder(2);
		commandMapBuilder.put("setAppMeasurementNPA", measurementHolder);
		commandMapBuilder.put("setInspectorServerData", inspectorDataProvider);
		commandMap = commandMapBuilder.build();
		// Built from the context module and application context. It feeds many factories below
		// (commands, source stores, several signals, sessionManager, the loaders and renderers,
		// networkSettings) and is exposed through access$getSettingsProvider$p.
		settingsProvider = CachedProvider.of(new SettingsFactory(context, RootComponent.applicationContext(module)));
		cookieCommand = new CookieCommandFactory(settingsProvider);
		renderCommand = new RenderInBrowserCommandFactory(RootComponent.renderInBrowserSetting(module));
		// The only one of the seven setting commands wrapped in CachedProvider.of; the others are
		// plain factories.
		optOutCommand = CachedProvider.of(new UrlOptOutCommandFactory(RootComponent.settings(module)));
		verticalCommand = new VerticalOptOutCommandFactory(RootComponent.settings(module));
		consentConfigCommand = new ConsentConfigCommandFactory(RootComponent.applicationContext(module));
		gestureCommand = new InspectorGestureCommandFactory(RootComponent.inspectorStorage(module));
		testModeCommand = new TestModeCommandFactory(RootComponent.inspectorStorage(module));
		// Seven put calls, matching the count 7.
		MapBuilder settingsMapBuilder = MapFactory.builder(7);
		settingsMapBuilder.put("setCookie", cookieCommand);
		settingsMapBuilder.put("setRenderInBrowser", renderCommand);
		settingsMapBuilder.put("contentUrlOptedOutSetting", optOutCommand);
		settingsMapBuilder.put("contentVerticalOptedOutSetting", verticalCommand);
		settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigCommand);
		settingsMapBuilder.put("setInspectorGesture", gestureCommand);
		settingsMapBuilder.put("setTestMode", testModeCommand);
		settingsMap = settingsMapBuilder.build();
		// Sole consumer of both command maps; the ad manager is its only consumer.
		inspectorSettings = new InspectorSettingsFactory(commandMap, settingsMap);
		// consentOptions is built from registry, mediation config, SDK version and build info from
		// the root module, and flows only into formatProvider on the next lines.
		consentOptions = new ConsentOptionsFactory(RootComponent.adapterRegistry(module), RootComponent.mediationConfig(module), RootComponent.sdkVersion(module), RootComponent.buildInfo(module));
		clockProvider = CachedProvider.of(new ClockProviderFactory(context, schedulerProvider));
		// formatProvider is shared by sessionManager, recursiveRenderer and adPipeline.
		formatProvider = CachedProvider.of(new FormatProviderFactory(formatModule, RootComponent.configuration(module), consentOptions, clockProvider, RootComponent.networkState(module)));
		adRequestProvider = CachedProvider.of(new AdRequestProviderFactory(RootComponent.applicationContext(module), RootComponent.uiExecutor(module)));
		resourceIds = new ResourceIdsFactory(adRequestModule, adRequestProvider);
		// settingsInput may be null; ofNullable accepts it. The result feeds tableProvider and
		// settingsSourceSignal.
		settingsSource = InstanceProvider.ofNullable(settingsInput);
		// Shared by tableFactory and by the load, event, impression, close and path table
		// listeners, all built over this one provider with their own executor-service argument.
		tableProvider = CachedProvider.of(new TableProviderFactory(loaderProvider, settingsSource));
		tableFactory = CachedProvider.of(new TableWrapperFactory(tableProvider, ExecutorServiceFactory.create()));
		serviceProvider = CachedProvider.of(new ServiceProviderFactory(executorProvider, RootComponent.clockSource(module)));
		storeProvider = CachedProvider.of(new StoreProviderFactory(adapterProvider, RootComponent.buildInfo(module), RootComponent.uiExecutor(module)));
		// serviceProvider and storeProvider are also reused by serviceListener and
		// serviceEventListener further down.
		fileProvider = CachedProvider.of(new FileProviderFactory(serviceProvider, ExecutorServiceFactory.create(), storeProvider));
		reportingProvider = new ReportingProviderFactory(cookieModule, cookieProvider, ExecutorServiceFactory.create());
		inspectorProvider = new InspectorProviderFactory(activityModule);
		// Shared by idFactory, idListener and the static access$gsonParser, which calls get on it
		// directly.
		idProvider = CachedProvider.of(new IdProviderFactory(RootComponent.inspectorStorage(module), contextHolder, schedulerProvider));
		idFactory = new IdReporterFactory(idProvider, ExecutorServiceFactory.create());
		sourceProvider = new SourceProviderFactory(settingsProvider);
		sourceStore = CachedProvider.of(new SourceStoreFactory(settingsProvider, sourceProvider));
		consentStore = CachedProvider.of(new ConsentStoreFactory(consentProvider, settingsProvider));
		timestampSignal = new TimestampSignalFactory(ExecutorServiceFactory.create());
		// Only the delayed wrapper joins the signal set (through addAll); timestampSignal itself
		// reaches the set only through this wrapper.
		delayedTimestampSignal = new DelayedTimestampSignalFactory(timestampSignal, RootComponent.sequentialExecutor(module));
		configLoader = CachedProvider.of(new ConfigLoaderFactory(RootComponent.configuration(module), RootComponent.uiExecutor(module), contextHolder));
		// configCache wraps configLoader and is shared by configSignal, deviceSignal,
		// loadListener, parcelProvider and the click, impression, close and path listeners built
		// from the event module.
		configCache = CachedProvider.of(new ConfigCacheFactory(RootComponent.configuration(module), configLoader));
		configSignal = new ConfigSignalFactory(context, configCache);
		// Needs configSignal from the line above as well as configCache, adRequestProvider,
		// contextHolder and executorProvider.
		deviceSignal = new DeviceSignalFactory(configSignal, RootComponent.signalHistory(module), configCache, adRequestProvider, contextHolder, executorProvider);
		displaySignal = new DisplaySignalFactory(RootComponent.signalSource(module), contextHolder, RootComponent.applicationContext(module), RootComponent.displayMetrics(module));
		networkSignal = new NetworkSignalFactory(RootComponent.configuration(module), contextHolder);
		// One-element set of the default signal; both extensionSignal and extensionSetSignal read
		// the same set.
		SetBuilder extensionSetBuilder = SetFactory.builder(1, 0);
		extensionSetBuilder.add(DefaultSignalFactory.create());
		extensionSet = extensionSetBuilder.build();
		extensionSignal = new ExtensionSignalFactory(ExecutorServiceFactory.create(), RootComponent.applicationContext(module), extensionSet);
		threadSignal = new ThreadSignalFactory(ExecutorServiceFactory.create(), RootComponent.threadPool(module), RootComponent.eventLogger(module), RootComponent.sessionTracker(module));
		settingsSignal = new SettingsSignalFactory(settingsProvider, ExecutorServiceFactory.create());
		extensionSetSignal = new ExtensionSetSignalFactory(extensionSet);
		contextInfo = new ContextInfoFactory(context);
		contextSignal = new ContextSignalFactory(ExecutorServiceFactory.create(), contextInfo);
		appContextSignal = new AppContextSignalFactory(RootComponent.applicationContext(module), ExecutorServiceFactory.create());
		sourceSignal = new SourceSignalFactory(sourceProvider, sourceStore);
		settingsSourceSignal = new SettingsSourceSignalFactory(settingsSource);
		versionSignal = new VersionSignalFactory(ExecutorServiceFactory.create(), contextHolder, RootComponent.versionInfo(module), RootComponent.uiExecutor(module));
		packageSignal = new PackageSignalFactory(ExecutorServiceFactory.create(), RootComponent.applicationContext(module));
		// timerLoader wraps the root module's ad request timer and is read by timerSignal.
		timerLoader = CachedProvider.of(new TimerLoaderFactory(RootComponent.adRequestTimer(module), RootComponent.applicationContext(module), ExecutorServiceFactory.create()));
		timerSignal = new TimerSignalFactory(timerLoader, ExecutorServiceFactory.create());
		localeSignal = new LocaleSignalFactory(ExecutorServiceFactory.create(), RootComponent.applicationContext(module), RootComponent.versionInfo(module));
		screenSignal = new ScreenSignalFactory(ExecutorServiceFactory.create(), RootComponent.applicationContext(module));
		memorySignal = new MemorySignalFactory(ExecutorServiceFactory.create());
		packageManagerSignal = new PackageManagerSignalFactory(RootComponent.packageManager(module), ExecutorServiceFactory.create(), RootComponent.applicationContext(module));
		batterySignal = new BatterySignalFactory(ExecutorServiceFactory.create());
		browserSignal = new BrowserSignalFactory(ExecutorServiceFactory.create(), RootComponent.renderInBrowserSetting(module));
		displayMetricsSignal = new DisplayMetricsSignalFactory(ExecutorServiceFactory.create(), RootComponent.displayMetrics(module));
		poolProvider = CachedProvider.of(new PoolProviderFactory(RootComponent.threadPool(module)));
		// Takes the most inputs of any signal, including settingsProvider, poolProvider and the
		// root thread pool, which is also passed to poolProvider itself.
		requestSignal = new RequestSignalFactory(ExecutorServiceFactory.create(), RootComponent.sequentialExecutor(module), DefaultSignalFactory.create(), RootComponent.randomSource(module), settingsProvider, contextHolder, poolProvider, RootComponent.threadPool(module), RootComponent.webViewVersion(module));
		audioSignal = new AudioSignalFactory(ExecutorServiceFactory.create(), RootComponent.applicationContext(module));
		extraSignalsInstance = InstanceProvider.ofNullable(extraSignalsInput);
		// Reads the optional extra-signals input through extraSignalsInstance, so it receives a
		// provider even when that input is null.
		extraSignal = new ExtraSignalFactory(extraSignalsInstance);
		handlerSignal = new HandlerSignalFactory(handlerProvider, schedulerProvider);
		deviceInfoSignal = new DeviceInfoSignalFactory(ExecutorServiceFactory.create(), RootComponent.deviceInfo(module), contextHolder, DefaultSignalFactory.create());
		inspectorSignal = new InspectorSignalFactory(ExecutorServiceFactory.create(), RootComponent.inspectorStorage(module));
		measurementSignal = new MeasurementSignalFactory(ExecutorServiceFactory.create(), RootComponent.sequentialExecutor(module), DefaultSignalFactory.create(), settingsProvider, contextHolder, RootComponent.appMeasurement(module));
		executorSignal = new ExecutorSignalFactory(ExecutorServiceFactory.create(), contextHolder);
		layoutSignal = new LayoutSignalFactory(RootComponent.applicationContext(module), RootComponent.displayMetrics(module), RootComponent.sequentialExecutor(module), ExecutorServiceFactory.create());
		audioManagerSignal = new AudioManagerSignalFactory(ExecutorServiceFactory.create(), contextHolder, RootComponent.audioManager(module));
		connectivitySignal = new ConnectivitySignalFactory(RootComponent.applicationContext(module));
		storageSignal = new StorageSignalFactory(RootComponent.applicationContext(module), ExecutorServiceFactory.create(), contextHolder);
		// Counts 35 and 1: delayedTimestampSignal is the single addAll and the 35 add calls follow
		// it. Any signal added or removed below needs the first count changed with it.
		SetBuilder builder = SetFactory.builder(35, 1);
		builder.addAll(delayedTimestampSignal);
		builder.add(deviceSignal);
		builder.add(displaySignal);
		builder.add(networkSignal);
		builder.add(extensionSignal);
		builder.add(threadSignal);
		builder.add(settingsSignal);
		builder.add(extensionSetSignal);
		builder.add(contextSignal);
		builder.add(appContextSignal);
		builder.add(sourceSignal);
		builder.add(settingsSourceSignal);
		builder.add(versionSignal);
		builder.add(packageSignal);
		builder.add(timerSignal);
		builder.add(localeSignal);
		// Source taken straight from the root module instead of a factory built here; the same
		// source also feeds displaySignal.
		builder.add(RootComponent.signalSource(module));
		builder.add(screenSignal);
		// Also taken straight from the root module.
		builder.add(RootComponent.extraSignalSource(module));
		builder.add(memorySignal);
		builder.add(packageManagerSignal);
		builder.add(batterySignal);
		builder.add(browserSignal);
		builder.add(displayMetricsSignal);
		builder.add(requestSignal);
		builder.add(audioSignal);
		builder.add(extraSignal);
		builder.add(handlerSignal);
		builder.add(deviceInfoSignal);
		builder.add(inspectorSignal);
		builder.add(measurementSignal);
		builder.add(executorSignal);
		builder.add(layoutSignal);
		builder.add(audioManagerSignal);
		builder.add(connectivitySignal);
		builder.add(storageSignal);
		signalSet = builder.build();
		// Combines every signal in signalSet with the dispatcher and SDK version; adLoaderFactory
		// is its only consumer.
		signalCollector = new SignalCollectorFactory(RootComponent.applicationContext(module), ExecutorServiceFactory.create(), signalSet, dispatcherProvider, RootComponent.sdkVersion(module));
		// Brings together consent, source and consent stores, request timeout, settings, handler
		// and signal collection. It is used both by adRequestCreator and directly by the ad
		// manager.
		adLoaderFactory = new AdLoaderProviderFactory(consentProvider, RootComponent.versionInfo(module), sourceProvider, callbackHolder, RequestTimeoutFactory.create(), sourceStore, consentStore, RootComponent.settings(module), handlerProvider, signalCollector, contextHolder);
		adRequestCreator = new AdRequestCreatorFactory(RootComponent.applicationContext(module), adLoaderFactory, wrapperProvider, messageRepository, RootComponent.settings(module));
		// Shared by adRequestListener and, further down, adRequestEventListener.
		adRequestLoader = CachedProvider.of(new AdRequestLoaderFactory(adRequestCreator, RootComponent.settings(module)));
		adRequestListener = CachedProvider.of(new AdRequestListenerFactory(adRequestLoader, ExecutorServiceFactory.create()));
		// Counts 5 and 2: reportingProvider and inspectorProvider go in with addAll, the other
		// five with add.
		SetBuilder reportingBuilder = SetFactory.builder(5, 2);
		reportingBuilder.add(resourceIds);
		reportingBuilder.add(tableFactory);
		reportingBuilder.add(fileProvider);
		reportingBuilder.addAll(reportingProvider);
		reportingBuilder.addAll(inspectorProvider);
		reportingBuilder.add(idFactory);
		reportingBuilder.add(adRequestListener);
		reportingListeners = reportingBuilder.build();
		// Used by adPipeline and returned by getReportingService, so both see values from this one
		// provider.
		reportingService = CachedProvider.of(new ReportingServiceFactory(activityModule, reportingListeners));
		contextUtils = new ContextUtilsFactory(context);
		logBuffer = CachedProvider.of(LogBufferFactory.create());
		// Pulls formats, config signal, signal history, settings, context utilities, log buffer,
		// configuration and the ad request timer together; used by adPipeline and exposed through
		// access$getSessionManager$p.
		sessionManager = CachedProvider.of(new SessionManagerFactory(formatProvider, RootComponent.versionInfo(module), configSignal, RootComponent.signalHistory(module), settingsProvider, contextUtils, logBuffer, RootComponent.configuration(module), RootComponent.adRequestTimer(module)));
		// Wraps this while the constructor is still running: fields assigned after this line are
		// still null at this point, so componentLoader, firstPartyRenderer and thirdPartyLoader
		// should only read from the component once construction has finished.
		componentInstance = InstanceProvider.of(this);
		componentLoader = new ComponentLoaderFactory(settingsProvider, componentInstance);
		poolTask = new PoolTaskFactory(poolProvider);
		// poolTask wraps poolProvider, the same provider requestSignal received earlier.
		rtbRenderer = new RtbRendererFactory(consentProvider, RootComponent.rendererConfig(module), componentLoader, poolTask);
		holderProvider = CachedProvider.of(new HolderProviderFactory(RootComponent.applicationContext(module), RootComponent.sequentialExecutor(module), RootComponent.requestIdGenerator(module), dispatcherProvider));
		adUnitProvider = new AdUnitProviderFactory(RootComponent.adUnitConfig(module));
		// holderProvider from the line above and adUnitProvider are built only to feed this
		// loader, alongside settings, timer, offline store and loaderProvider.
		firstPartyLoader = CachedProvider.of(new FirstPartyLoaderFactory(RequestClockFactory.create(), settingsProvider, RootComponent.adRequestTimer(module), holderProvider, RootComponent.versionInfo(module), RootComponent.offlineStore(module), loaderProvider, adUnitProvider));
		firstPartyRenderer = new FirstPartyRendererFactory(componentInstance, settingsProvider, RootComponent.adResponseParser(module), firstPartyLoader, contextHolder, RootComponent.versionInfo(module), FirstPartyOptionsFactory.create());
		contextRendererSource = new ContextRendererSourceFactory(context);
		activityRenderer = new ActivityRendererFactory(activityModule);
		// Takes the context and activity renderer sources plus formatProvider and clockProvider,
		// which are also used by adPipeline.
		recursiveRenderer = new RecursiveRendererFactory(RootComponent.appMeasurement(module), contextRendererSource, activityRenderer, formatProvider, clockProvider);
		thirdPartyLoader = new ThirdPartyLoaderFactory(settingsProvider, componentInstance, ExecutorServiceFactory.create());
		adsProvider = new ThirdPartyRendererFactory(consentProvider, RootComponent.rendererConfig(module), RootComponent.mediationRegistry(module), thirdPartyLoader);
		// Four renderers keyed by name, all with the AppOpenInterstitial suffix; a renderer is
		// reachable through rendererSelector only if it has an entry here.
		MapBuilder rendererByNameBuilder = MapFactory.builder(4);
		rendererByNameBuilder.put("RtbRendererAppOpenInterstitial", rtbRenderer);
		rendererByNameBuilder.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
		rendererByNameBuilder.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
		rendererByNameBuilder.put("ThirdPartyRendererAppOpenInterstitial", adsProvider);
		rendererByName = rendererByNameBuilder.build();
		// Built over rendererByName alone; adPipeline is its only consumer.
		rendererSelector = CachedProvider.of(new RendererSelectorFactory(rendererByName));
		// Joins consent, formats, reporting, session manager, network state, renderer selection,
		// two executors, clock and dispatcher; the ad manager is its only consumer.
		adPipeline = new AdPipelineFactory(RootComponent.applicationContext(module), consentProvider, formatProvider, reportingService, sessionManager, RootComponent.networkState(module), rendererSelector, ExecutorServiceFactory.create(), RootComponent.sequentialExecutor(module), clockProvider, dispatcherProvider);
		loadListener = new LoadListenerFactory(eventModule, configCache);
		tableLoadListener = CachedProvider.of(new TableLoadListenerFactory(tableProvider, ExecutorServiceFactory.create()));
		// Two add calls, no addAll: the event-module load listener and the table load listener.
		SetBuilder loadListenersBuilder = SetFactory.builder(2, 0);
		loadListenersBuilder.add(loadListener);
		loadListenersBuilder.add(tableLoadListener);
		loadListeners = loadListenersBuilder.build();
		loadListenerHub = CachedProvider.of(new LoadListenerHubFactory(loadListeners));
		// ofNullable with a literal null, so the ad manager receives a provider that has no
		// instance behind it.
		emptyInstance = InstanceProvider.ofNullable(null);
		networkContext = new NetworkContextFactory(RootComponent.applicationContext(module));
		endpointProvider = new EndpointProviderFactory(RootComponent.networkEndpoint(module));
		// Shared by networkLoader and networkRequestTask; endpointProvider is also reused by
		// cacheRequestBuilder.
		httpRequestFactory = new HttpRequestBuilderFactory(RootComponent.applicationContext(module), ExecutorServiceFactory.create(), HttpClientOptionsFactory.create(), RootComponent.httpClient(module), endpointProvider, RootComponent.responseCache(module), RequestOptionsFactory.create(), RootComponent.backgroundExecutor(module));
		networkLoader = new NetworkLoaderFactory(ExecutorServiceFactory.create(), networkContext, httpRequestFactory, RootComponent.backgroundExecutor(module), RootComponent.applicationContext(module), RootComponent.versionInfo(module));
		networkSettings = new NetworkSettingsFactory(settingsProvider);
		// The network, fallback and cache tasks each take DirectTaskRunner.create() as their first
		// argument.
		networkRequestTask = new NetworkRequestTaskFactory(DirectTaskRunner.create(), ExecutorServiceFactory.create(), networkSettings, httpRequestFactory);
		networkAdapter = new NetworkAdapterFactory(RootComponent.applicationContext(module), contextHolder, networkRequestTask, ExecutorServiceFactory.create(), RootComponent.sequentialExecutor(module), wrapperProvider, dispatcherProvider);
		// Built with ProviderMapFactory instead of MapFactory, with one entry for the single
		// "Network" adapter.
		ProviderMapBuilder adapterMapBuilder = ProviderMapFactory.builder(1);
		adapterMapBuilder.put("Network", networkAdapter);
		adapterByName = adapterMapBuilder.build();
		parcelProvider = new ParcelProviderFactory(eventModule, configCache);
		tableEventListener = CachedProvider.of(new TableEventListenerFactory(tableProvider, ExecutorServiceFactory.create()));
		eventReporter = CachedProvider.of(new EventReporterFactory(RootComponent.applicationContext(module), contextHolder, RootComponent.versionInfo(module), RootComponent.settings(module), RootComponent.eventLogger(module), RootComponent.backgroundExecutor(module), DefaultSignalFactory.create()));
		eventReporterListener = CachedProvider.of(new EventReporterListenerFactory(reporterModule, eventReporter));
		serviceListener = CachedProvider.of(new ServiceListenerFactory(serviceProvider, ExecutorServiceFactory.create(), storeProvider));
		cookieListener = new CookieListenerFactory(cookieModule, cookieProvider, ExecutorServiceFactory.create());
		activityListener = new ActivityListenerFactory(activityModule);
		idListener = new IdListenerFactory(idProvider, ExecutorServiceFactory.create());
		packageChecker = new PackageCheckerFactory(RootComponent.applicationContext(module), RootComponent.packageManager(module));
		packageListener = CachedProvider.of(new PackageListenerFactory(packageChecker, ExecutorServiceFactory.create()));
		// Counts 6 and 2: cookieListener and activityListener go in with addAll, the other six
		// with add.
		SetBuilder adListenersBuilder = SetFactory.builder(6, 2);
		adListenersBuilder.add(parcelProvider);
		adListenersBuilder.add(tableEventListener);
		adListenersBuilder.add(eventReporterListener);
		adListenersBuilder.add(serviceListener);
		adListenersBuilder.addAll(cookieListener);
		adListenersBuilder.addAll(activityListener);
		adListenersBuilder.add(idListener);
		adListenersBuilder.add(packageListener);
		adListeners = adListenersBuilder.build();
		// Shared by adapterLoader and cacheLoader, so adapter loads and cache loads report to the
		// same listener set.
		adListenerHub = new AdListenerHubFactory(adListeners);
		adapterLoader = new AdapterLoaderFactory(adapterByName, ExecutorServiceFactory.create(), adListenerHub);
		fallbackRequest = new FallbackRequestFactory(RootComponent.applicationContext(module), RootComponent.sequentialExecutor(module));
		// The fallback chain runs fallbackRequest, then fallbackTask, then fallbackLoader, which
		// also takes consentProvider.
		fallbackTask = new FallbackTaskFactory(DirectTaskRunner.create(), ExecutorServiceFactory.create(), fallbackRequest);
		fallbackLoader = new FallbackLoaderFactory(ExecutorServiceFactory.create(), fallbackTask, consentProvider);
		cacheRequest = new CacheRequestFactory(RootComponent.applicationContext(module), RootComponent.sequentialExecutor(module));
		// Needs location and locale info from the root module plus the same endpointProvider as
		// the HTTP request factory.
		cacheRequestBuilder = new CacheRequestBuilderFactory(RootComponent.applicationContext(module), RootComponent.locationInfo(module), RootComponent.localeInfo(module), RequestOptionsFactory.create(), endpointProvider, ExecutorServiceFactory.create(), HttpClientOptionsFactory.create());
		cacheTask = new CacheTaskFactory(DirectTaskRunner.create(), ExecutorServiceFactory.create(), cacheRequest, cacheRequestBuilder);
		// Uses the same adListenerHub as adapterLoader, along with consent, context holder,
		// dispatcher and background executor.
		cacheLoader = new CacheLoaderFactory(adListenerHub, cacheTask, consentProvider, contextHolder, RootComponent.versionInfo(module), RootComponent.backgroundExecutor(module), dispatcherProvider, RootComponent.applicationContext(module), ExecutorServiceFactory.create());
		// Fourteen arguments gathered from the whole graph above, including the request factory,
		// inspector settings, pipeline, load listener hub, the null-backed emptyInstance, network,
		// adapter, fallback and cache loaders.
		adManager = CachedProvider.of(new AdManagerFactory(requestFactory, contextHolder, consentProvider, inspectorSettings, adPipeline, loadListenerHub, emptyInstance, networkLoader, adLoaderFactory,
				ExecutorServiceFactory.create(), adapterLoader, clockProvider, fallbackLoader, cacheLoader));
		// Each provider from here on is either read through a static access$ accessor or folded
		// into the video or pause hub; none of them feeds the ad manager.
		cookieClickListener = new CookieClickListenerFactory(cookieModule, cookieProvider, ExecutorServiceFactory.create());
		activityClickListener = new ActivityClickListenerFactory(activityModule);
		clickListener = new ClickListenerFactory(eventModule, configCache);
		cookieImpressionListener = new CookieImpressionListenerFactory(cookieModule, cookieProvider, ExecutorServiceFactory.create());
		activityImpressionListener = new ActivityImpressionListenerFactory(activityModule);
		contextImpressionListener = new ContextImpressionListenerFactory(context);
		impressionListener = new ImpressionListenerFactory(eventModule, configCache);
		// Like the other table listeners, wraps the shared tableProvider with CachedProvider.of.
		tableImpressionListener = CachedProvider.of(new TableImpressionListenerFactory(tableProvider, ExecutorServiceFactory.create()));
		expandProvider = new ExpandProviderFactory(cookieModule, cookieProvider, ExecutorServiceFactory.create());
		activityExpandListener = new ActivityExpandListenerFactory(activityModule);
		activityCloseListener = new ActivityCloseListenerFactory(activityModule);
		closeListener = new CloseListenerFactory(eventModule, configCache);
		tableCloseListener = CachedProvider.of(new TableCloseListenerFactory(tableProvider, ExecutorServiceFactory.create()));
		cookieCloseListener = new CookieCloseListenerFactory(cookieModule, cookieProvider, ExecutorServiceFactory.create());
		activityOpenListener = new ActivityOpenListenerFactory(activityModule);
		activityRewardListener = new ActivityRewardListenerFactory(activityModule);
		shadowProvider = new ShadowProviderFactory(activityModule);
		// Built from the event module and configCache, like the click, impression and close
		// listeners, but wrapped in CachedProvider.of.
		pathProvider = CachedProvider.of(new PathProviderFactory(eventModule, configCache));
		tablePathListener = CachedProvider.of(new TablePathListenerFactory(tableProvider, ExecutorServiceFactory.create()));
		serviceEventListener = CachedProvider.of(new ServiceEventListenerFactory(serviceProvider, ExecutorServiceFactory.create(), storeProvider));
		cookieEventListener = new CookieEventListenerFactory(cookieModule, cookieProvider, ExecutorServiceFactory.create());
		activityEventListener = new ActivityEventListenerFactory(activityModule);
		activityAppEventListener = new ActivityAppEventListenerFactory(activityModule);
		adRequestEventListener = CachedProvider.of(new AdRequestEventListenerFactory(adRequestLoader, ExecutorServiceFactory.create()));
		experimentProvider = new ExperimentProviderFactory(cookieModule, cookieProvider, ExecutorServiceFactory.create());
		activityVideoListener = new ActivityVideoListenerFactory(activityModule);
		// Counts 0 and 2: both providers go in with addAll; neither has its own accessor, so they
		// are reached only through videoListenerHub.
		SetBuilder videoListenersBuilder = SetFactory.builder(0, 2);
		videoListenersBuilder.addAll(experimentProvider);
		videoListenersBuilder.addAll(activityVideoListener);
		videoListeners = videoListenersBuilder.build();
		videoListenerHub = CachedProvider.of(new VideoListenerHubFactory(videoListeners));
		activityAdminListener = new ActivityAdminListenerFactory(activityModule);
		activityMuteListener = new ActivityMuteListenerFactory(activityModule);
		activityMetadataListener = new ActivityMetadataListenerFactory(activityModule);
		activityPauseListener = new ActivityPauseListenerFactory(activityModule);
		// Counts 0 and 1: the activity pause listener is the only member and goes in with addAll.
		SetBuilder pauseListenersBuilder = SetFactory.builder(0, 1);
		pauseListenersBuilder.addAll(activityPauseListener);
		pauseListeners = pauseListenersBuilder.build();
		// Exposed through access$getPauseListenerHub$p; activityPauseListener has no accessor of
		// its own.
		pauseListenerHub = CachedProvider.of(new PauseListenerHubFactory(pauseListeners));
		activityResumeListener = new ActivityResumeListenerFactory(activityModule);
		// Last assignment; every final field is set once the constructor reaches this point.
		activityDisposeListener = new ActivityDisposeListenerFactory(activityModule);
	}

	/**
	 * Static accessors of this shape return one provider field of the given component without
	 * calling get, so the caller decides when a value is produced.
	 */
	public static ValueProvider access$getHandlerProvider$p(AppComponent appComponent) {
		return appComponent.handlerProvider;
	}

	public static ValueProvider access$getCookieClickListener$p(AppComponent appComponent) {
		return appComponent.cookieClickListener;
	}

	public static ValueProvider access$getActivityMetadataListener$p(AppComponent appComponent) {
		return appComponent.activityMetadataListener;
	}

	/**
	 * Unlike the other accessors, this one builds a value: a new RequestEnvironment on each call,
	 * from the ID store and the background dispatcher.
	 */
	public static RequestEnvironment access$gsonParser(AppComponent appComponent) {
		// Calls get on the ID provider; the cast throws ClassCastException if the provider yields
		// something other than an IdStore.
		IdStore idStore = (IdStore) appComponent.idProvider.get();
		// Read from the static ExecutorHolder field, not from this component's dispatcherProvider,
		// and passed through NullChecks.checkNotNull before use.
		BackgroundDispatcher dispatcher = ExecutorHolder.background;
		NullChecks.checkNotNull(dispatcher);
		return new RequestEnvironment(idStore, dispatcher);
	}

	public static ValueProvider access$getActivityEventListener$p(AppComponent appComponent) {
		return appComponent.activityEventListener;
	}

	public static ValueProvider access$getActivityResumeListener$p(AppComponent appComponent) {
		return appComponent.activityResumeListener;
	}

	public static ValueProvider access$getCookieCloseListener$p(AppComponent appComponent) {
		return appComponent.cookieCloseListener;
	}

	public static ValueProvider access$getActivityAdminListener$p(AppComponent appComponent) {
		return appComponent.activityAdminListener;
	}

	public static ValueProvider access$getActivityDisposeListener$p(AppComponent appComponent) {
		return appComponent.activityDisposeListener;
	}

	public static ValueProvider access$getAdRequestEventListener$p(AppComponent appComponent) {
		return appComponent.adRequestEventListener;
	}

	public static ValueProvider access$getCookieEventListener$p(AppComponent appComponent) {
		return appComponent.cookieEventListener;
	}

	public static ValueProvider access$getContextImpressionListener$p(AppComponent appComponent) {
		return appComponent.contextImpressionListener;
	}

	public static ValueProvider access$getTableImpressionListener$p(AppComponent appComponent) {
		return appComponent.tableImpressionListener;
	}

	public static ValueProvider access$getActivityRewardListener$p(AppComponent appComponent) {
		return appComponent.activityRewardListener;
	}

	public static ValueProvider access$getTableCloseListener$p(AppComponent appComponent) {
		return appComponent.tableCloseListener;
	}

	public static ValueProvider access$getExpandProvider$p(AppComponent appComponent) {
		return appComponent.expandProvider;
	}

	public static ValueProvider access$getSettingsProvider$p(AppComponent appComponent) {
		return appComponent.settingsProvider;
	}

	public static ValueProvider access$getActivityClickListener$p(AppComponent appComponent) {
		return appComponent.activityClickListener;
	}

	public static ValueProvider access$getCloseListener$p(AppComponent appComponent) {
		return appComponent.closeListener;
	}

	public static ValueProvider access$getClickListener$p(AppComponent appComponent) {
		return appComponent.clickListener;
	}

	public static ValueProvider access$getActivityImpressionListener$p(AppComponent appComponent) {
		return appComponent.activityImpressionListener;
	}

	/**
	 * Returns the stored ActivityModule itself rather than a provider.
	 */
	public static ActivityModule access$getActivity$p(AppComponent appComponent) {
		return appComponent.activity;
	}

	public static ValueProvider access$getCookieImpressionListener$p(AppComponent appComponent) {
		return appComponent.cookieImpressionListener;
	}

	public static ValueProvider access$getActivityAppEventListener$p(AppComponent appComponent) {
		return appComponent.activityAppEventListener;
	}

	public static ValueProvider access$getActivityMuteListener$p(AppComponent appComponent) {
		return appComponent.activityMuteListener;
	}

	public static ValueProvider access$getVideoListenerHub$p(AppComponent appComponent) {
		return appComponent.videoListenerHub;
	}

	public static ValueProvider access$getPauseListenerHub$p(AppComponent appComponent) {
		return appComponent.pauseListenerHub;
	}

	public static ValueProvider access$getSessionManager$p(AppComponent appComponent) {
		return appComponent.sessionManager;
	}

	public static ValueProvider access$getClockProvider$p(AppComponent appComponent) {
		return appComponent.clockProvider;
	}

	public static ValueProvider access$getPathProvider$p(AppComponent appComponent) {
		return appComponent.pathProvider;
	}

	public static ValueProvider access$getShadowProvider$p(AppComponent appComponent) {
		return appComponent.shadowProvider;
	}

	public static ValueProvider access$getContextHolder$p(AppComponent appComponent) {
		return appComponent.contextHolder;
	}

	public static ValueProvider access$getServiceEventListener$p(AppComponent appComponent) {
		return appComponent.serviceEventListener;
	}

	public static ValueProvider access$getTablePathListener$p(AppComponent appComponent) {
		return appComponent.tablePathListener;
	}

	public static ValueProvider access$getActivityExpandListener$p(AppComponent appComponent) {
		return appComponent.activityExpandListener;
	}

	public static ValueProvider access$getSchedulerProvider$p(AppComponent appComponent) {
		return appComponent.schedulerProvider;
	}

	public static ValueProvider access$getActivityOpenListener$p(AppComponent appComponent) {
		return appComponent.activityOpenListener;
	}

	public static ValueProvider access$getImpressionListener$p(AppComponent appComponent) {
		return appComponent.impressionListener;
	}

	public static ValueProvider access$getHolderProvider$p(AppComponent appComponent) {
		return appComponent.holderProvider;
	}

	public static ValueProvider access$getActivityCloseListener$p(AppComponent appComponent) {
		return appComponent.activityCloseListener;
	}

	public static ValueProvider access$getDispatcherProvider$p(AppComponent appComponent) {
		return appComponent.dispatcherProvider;
	}

	/**
	 * Each call builds a new AdRequestComponent, so request-scoped providers are not shared
	 * between calls while this component's providers are.
	 */
	@Override
	public final RequestComponent newRequestComponent(RequestModule requestModule, RequestConfiguration configuration, RequestSettingsModule settingsModule) {
		// Passes the root module and self as parent graph, the three request arguments in order,
		// and null as the last argument.
		return new AdRequestComponent(module, self, requestModule, configuration, settingsModule, null);
	}

	@Override
	public final AdManager getAdManager() {
		return (AdManager) adManager.get();
	}

	@Override
	public final ReportingService getReportingService() {
		// Returns the value from the same provider that adPipeline receives.
		return (ReportingService) reportingService.get();
	}

	@Override
	public final ActivityHandle getActivityHandle() {
		// Asks the activity module on every call instead of going through a provider field.
		return activity.provideHandle();
	}

	@Override
	public final ContextWrapperInfo getContextInfo() {
		// Calls the static ContextHolderFactory.provideInfo with the stored context module on each
		// call, bypassing the contextHolder provider field.
		return ContextHolderFactory.provideInfo(context);
	}

	@Override
	public final Dispatcher getDispatcher() {
		// Uses the same dispatcher provider shared by the pipeline, loaders and request factory.
		return (Dispatcher) dispatcherProvider.get();
	}
}
