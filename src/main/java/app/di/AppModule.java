/*
 * Builds the application module once, on class load: a new DefinitionModule is filled by
 * ModuleDefinitions.appModule and then published in module.
 */
package app.di;

import modules.DefinitionModule;

public abstract class AppModule {
   public static final DefinitionModule module;

   static {
      ModuleDefinitions definitions = ModuleDefinitions.appModule;
      DefinitionModule created = new DefinitionModule(false);
      definitions.invoke(created);
      module = created;
   }
}
