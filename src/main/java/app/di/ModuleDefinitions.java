/*
 * Fills a DefinitionModule with the app's registrations: invoke takes the module, and variant 0
 * registers the five utility types while any other variant registers the two view models. For each
 * type it wraps a DefinitionFactories instance, the class reference, the root qualifier and a kind
 * into a DefinitionEntry and puts that entry in a provider. It then derives a string key from type
 * and qualifier and registers the provider under that key. Only the factories are stored, so
 * dependencies between types are looked up when an instance is built, not in registration order.
 */
package app.di;

import com.braremex.finder.util.BluetoothSearchUtil;
import com.braremex.finder.util.GoogleBillUtil;
import com.braremex.finder.util.PreferenceDataUtil;
import com.braremex.finder.util.RateDataControl;
import com.braremex.finder.util.ScanningWifiUtil;
import com.google.android.gms.internal.play_billing.B_2;

import kotlin.Unit;

import definition.DefinitionEntry;
import definition.DefinitionKind;

import kotlin.jvm.functions.Function1;

import instance.FactoryProvider;
import instance.SingletonProvider;

import java.util.HashSet;

import modules.DefinitionModule;

import qualifier.ScopeQualifier;

import registry.ScopeRegistry;

import runtime.ClassLookup;
import runtime.ClassRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.BluetoothViewModel;
import app.viewmodel.WifiViewModel;

public final class ModuleDefinitions extends Lambda<Object> implements Function1<Object, Object> {
   public static final ModuleDefinitions appModule;
   public static final ModuleDefinitions viewModelModule;
   static {
      // AppModule invokes appModule (case 0) and ViewModelModule invokes viewModelModule
      // (default); the 1 is the Lambda arity for the one-argument invoke.
      appModule = new ModuleDefinitions(1, 0);
      viewModelModule = new ModuleDefinitions(1, 1);
   }

   // Selects which module this instance fills.
   public final int variant;

   public ModuleDefinitions(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.variant) {
      // The parameter arg is reused below to hold each computed key before the cast to String.
      case 0:
         DefinitionModule definitions = (DefinitionModule)arg;
         Intrinsics.checkNotNullParameter(definitions, "$this$module");
         DefinitionFactories factory = DefinitionFactories.preferenceData;
         DefinitionKind kind = DefinitionKind.Singleton;
         ClassRef type = ClassLookup.of(PreferenceDataUtil.class);
         ScopeQualifier qualifier = ScopeRegistry.ROOT_QUALIFIER;
         SingletonProvider provider = new SingletonProvider(new DefinitionEntry(qualifier, type, factory, kind));
         arg = B_2.s(type, qualifier);
         definitions.register((String)arg, provider, false);
         HashSet eagerInstances = definitions.eagerInstances;
         // createdAtStart is read once. When it is set, each Singleton provider is also added to
         // eagerInstances, a HashSet, which keeps no registration order.
         boolean createdAtStart = definitions.createdAtStart;
         if(createdAtStart) {
            eagerInstances.add(provider);
         }

         // kind and qualifier stay Singleton and root for this and the next two registrations;
         // only the factory and the type change.
         DefinitionFactories nextFactory = DefinitionFactories.googleBill;
         type = ClassLookup.of(GoogleBillUtil.class);
         provider = new SingletonProvider(new DefinitionEntry(qualifier, type, nextFactory, kind));
         arg = B_2.s(type, qualifier);
         definitions.register((String)arg, provider, false);
         if(createdAtStart) {
            eagerInstances.add(provider);
         }

         nextFactory = DefinitionFactories.scanningWifi;
         type = ClassLookup.of(ScanningWifiUtil.class);
         provider = new SingletonProvider(new DefinitionEntry(qualifier, type, nextFactory, kind));
         arg = B_2.s(type, qualifier);
         definitions.register((String)arg, provider, false);
         if(createdAtStart) {
            eagerInstances.add(provider);
         }

         nextFactory = DefinitionFactories.bluetoothSearch;
         type = ClassLookup.of(BluetoothSearchUtil.class);
         provider = new SingletonProvider(new DefinitionEntry(qualifier, type, nextFactory, kind));
         arg = B_2.s(type, qualifier);
         definitions.register((String)arg, provider, false);
         if(createdAtStart) {
            eagerInstances.add(provider);
         }

         factory = DefinitionFactories.rateDataControl;
         // From here kind is Factory and the provider is a FactoryProvider. Unlike the four
         // registrations above, this one is never added to eagerInstances, whatever createdAtStart
         // holds.
         kind = DefinitionKind.Factory;
         type = ClassLookup.of(RateDataControl.class);
         FactoryProvider factoryProvider = new FactoryProvider(new DefinitionEntry(qualifier, type, factory, kind));
         arg = B_2.s(type, qualifier);
         definitions.register((String)arg, factoryProvider, false);
         // Both branches return Unit.INSTANCE, since the module is changed in place and invoke has
         // no result to give back.
         return Unit.INSTANCE;
      // Any variant other than 0 lands here; both view models get the Factory kind, and neither is
      // ever added to eagerInstances.
      default:
         DefinitionModule viewModels = (DefinitionModule)arg;
         Intrinsics.checkNotNullParameter(viewModels, "$this$module");
         DefinitionFactories viewModelFactory = DefinitionFactories.billViewModel;
         DefinitionKind factoryKind = DefinitionKind.Factory;
         ClassRef viewModelType = ClassLookup.of(BluetoothViewModel.class);
         ScopeQualifier rootQualifier = ScopeRegistry.ROOT_QUALIFIER;
         FactoryProvider viewModelProvider = new FactoryProvider(new DefinitionEntry(rootQualifier, viewModelType, viewModelFactory, factoryKind));
         String key = B_2.s(viewModelType, rootQualifier);
         viewModels.register(key, viewModelProvider, false);
         viewModelFactory = DefinitionFactories.wifiViewModel;
         viewModelType = ClassLookup.of(WifiViewModel.class);
         viewModelProvider = new FactoryProvider(new DefinitionEntry(rootQualifier, viewModelType, viewModelFactory, factoryKind));
         key = B_2.s(viewModelType, rootQualifier);
         viewModels.register(key, viewModelProvider, false);
         return Unit.INSTANCE;
      }
   }
}
