<?xml version="1.0" encoding="UTF-8"?>
<!-- A PROCESS_PO_007 (OAGIS 7.2.1 layout) to a CreatePurchaseOrderEBM; any other message gives no output. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:oag7abo="http://xmlns.company.example/CommonProcessPO_007"
                xmlns:ns1="http://xmlns.oracle.com/EnterpriseObjects/Core/EBO/PurchaseOrder/V1"
                xmlns:corecom="http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2"
                exclude-result-prefixes="oag7abo">
  <xsl:template match="/">
    <xsl:apply-templates select="oag7abo:PROCESS_PO_007"/>
  </xsl:template>

  <xsl:template match="oag7abo:PROCESS_PO_007">
    <xsl:variable name="control" select="oag7abo:CNTROLAREA"/>
    <xsl:variable name="order" select="oag7abo:DATAAREA/oag7abo:PROCESS_PO"/>
    <ns1:CreatePurchaseOrderEBM>
      <corecom:EBMHeader>
        <corecom:EBMID><xsl:value-of select="$control/oag7abo:SENDER/oag7abo:REFERENCEID"/></corecom:EBMID>
        <corecom:CreationDateTime><xsl:apply-templates select="$control/oag7abo:DATETIME"/></corecom:CreationDateTime>
        <corecom:Sender>
          <corecom:ID><xsl:value-of select="$control/oag7abo:SENDER/oag7abo:LOGICALID"/></corecom:ID>
        </corecom:Sender>
        <corecom:MessageProcessingInstruction>
          <corecom:DefinitionID><xsl:value-of select="$control/oag7abo:USERAREA/oag7abo:DEFINITIONID"/></corecom:DefinitionID>
        </corecom:MessageProcessingInstruction>
      </corecom:EBMHeader>
      <ns1:DataArea>
        <ns1:CreatePurchaseOrder>
          <ns1:ID><xsl:value-of select="$order/oag7abo:POORDERHDR/oag7abo:POID"/></ns1:ID>
          <ns1:TypeCode><xsl:value-of select="$order/oag7abo:POORDERHDR/oag7abo:POTYPE"/></ns1:TypeCode>
          <ns1:OrderDateTime><xsl:apply-templates select="$order/oag7abo:POORDERHDR/oag7abo:DATETIME"/></ns1:OrderDateTime>
          <xsl:for-each select="$order/oag7abo:POORDERLIN">
            <ns1:PurchaseOrderLine>
              <ns1:LineNumber><xsl:value-of select="oag7abo:POLINENUM"/></ns1:LineNumber>
              <ns1:ItemID><xsl:value-of select="oag7abo:ITEM"/></ns1:ItemID>
              <ns1:Quantity unitCode="{oag7abo:QUANTITY/oag7abo:UOM}"><xsl:apply-templates select="oag7abo:QUANTITY"/></ns1:Quantity>
            </ns1:PurchaseOrderLine>
          </xsl:for-each>
        </ns1:CreatePurchaseOrder>
      </ns1:DataArea>
    </ns1:CreatePurchaseOrderEBM>
  </xsl:template>

  <!-- VALUE holds a quantity's digits, the last NUMOFDEC of them decimals; SIGN gives its sign -->
  <xsl:template match="oag7abo:QUANTITY">
    <xsl:if test="oag7abo:SIGN = '-'">-</xsl:if>
    <xsl:value-of select="oag7abo:VALUE div substring('10000000000', 1, 1 + sum(oag7abo:NUMOFDEC))"/>
  </xsl:template>

  <xsl:template match="oag7abo:DATETIME">
    <xsl:value-of select="concat(oag7abo:YEAR, '-', oag7abo:MONTH, '-', oag7abo:DAY, 'T',
                                 oag7abo:HOUR, ':', oag7abo:MINUTE, ':', oag7abo:SECOND)"/>
    <!-- the zone, +hhmm here, is +hh:mm in an xsd:dateTime -->
    <xsl:if test="string(oag7abo:TIMEZONE)">
      <xsl:value-of select="concat(substring(oag7abo:TIMEZONE, 1, 3), ':', substring(oag7abo:TIMEZONE, 4))"/>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
